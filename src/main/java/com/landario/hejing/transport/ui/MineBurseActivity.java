/*
 * Shows the wallet balance and opens related screens. The balance comes from user JSON cached in
 * the "trans" preferences: onCreate shows the cached copy at once, and each onResume fetches fresh
 * user info, writes it back into the cache and shows it again. The withdraw button first asks the
 * server whether a withdrawal password exists, and the reply decides between the withdraw screen
 * and a prompt dialog. Both server replies arrive in onResult and are told apart by tag.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.callback.BottomChoiceDialog;
import com.landario.hejing.transport.event.UserInfo;
import com.landario.hejing.transport.event.UserInfoEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.JsonResponseParser;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.picker.RippleHelper;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.PrefsUtil;


/**
 * 个人钱包
 */
public class MineBurseActivity extends BaseActivity implements ResponseCallback{
    @Bind(R.id.title_bar_right)
    TextView title_bar_right;
    @Bind(R.id.full_btn)
    Button fullBtn;
    @Bind(R.id.seek_btn)
    Button seekBtn;//提现
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.tv_money_count)
    TextView tvMoneyCount;
    /**
     * Last parsed user info; it is null when the cache was empty or could not be parsed, and in
     * that case showUserInfo has already opened the login screen.
     */
    UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_burse);
        ButterKnife.bind(this);
        title.setText("我的钱包");
        title_bar_right.setText("收支记录");
        title_bar_right.setVisibility(View.VISIBLE);
        // Runs after bind because it writes into tvMoneyCount; if it finishes the activity,
        // onCreate still goes on to apply the ripples below.
        showUserInfo();
        RippleHelper.applyRipple(fullBtn);
        RippleHelper.applyRipple(seekBtn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here means the balance is requested again every time the screen comes back to
        // the front, for example after the withdraw screen closes.
        requestUserInfo();
    }

    /**
     * Parses the cached user JSON and shows its money field. If it is missing or parsing throws,
     * the login screen is opened in this screen's place.
     */
    private void showUserInfo() {
        String userInfoJson = PrefsUtil.getInstance("trans").getString("userinfo");
        Logger.log(TAG, "userInfoJson=" + userInfoJson);
        try {
            userInfo = JSONObject.parseObject(userInfoJson, UserInfo.class);
        } catch (Exception e) {
            userInfo = null;
        }
        if (userInfo == null) {
            LoginActivity.start(MineBurseActivity.this);
            finish();
            return;
        }
        tvMoneyCount.setText(userInfo.money);
    }

    private void requestUserInfo() {
        // The reply comes back to onResult under the tag getUserInfo, where it refreshes the cache
        // and the shown balance.
        NetRequest.with(this)
                .tag("getUserInfo")
                .params(ApiConfig.getBaseParams(true))
                .request(ApiConfig.URL_USER_INFO, this);
    }

    /**
     * bangding_btn has no field here; its click reaches this method only through the handler the
     * binder attaches to it.
     */
    @OnClick({R.id.title_bar_left, R.id.full_btn, R.id.seek_btn, R.id.title_bar_right, R.id.bangding_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bangding_btn:
                CardListActivity.start(MineBurseActivity.this);
                break;
            case R.id.full_btn:
                PullMoneyActivity.start(MineBurseActivity.this);
                break;
            // Withdrawal does not open directly: the check below replies under judgeMoneyPwd, and
            // onResult then picks the next screen.
            case R.id.seek_btn:
                //检查后台是否设置提现密码
                NetRequest.with(this)
                        .tag("judgeMoneyPwd")
                        .params(null, true)
                        .request(ApiConfig.JUDGE_MONEY_PWD_URL, this);
                break;
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.title_bar_right:
                //收支记录
                PayRecordActivity.start(MineBurseActivity.this);
                break;
        }
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, MineBurseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResult(boolean success, String data, VolleyError error, String tag) {
        // Both request kinds share this callback and are told apart only by tag.
        if (tag.equals("judgeMoneyPwd")) {
            if (ResponseValidator.validateResponse(this, success, data, error)) {
                JSONObject json = JSONObject.parseObject(data);
                // The flag is read from data.isConfiged in the raw JSON; only the exact string "1"
                // opens the withdraw screen, so any other value, such as "0", shows the dialog.
                String isConfiged = json.getJSONObject("data").getString("isConfiged");
                if (isConfiged.equals("1")) {
                    //自己在App端设置了 确认密码
                    WithdrawActivity.start(MineBurseActivity.this);
                } else {
                    //没有设置密码  提示设置dialog
                    BottomChoiceDialog.showBottomChoice(this);
                }
            }
        } else if (tag.equals("getUserInfo")) {
            UserInfoEvent resp = JsonResponseParser.parseResponse(this, UserInfoEvent.class, data, error);
            // A missing reply or one without data leaves the cache and the shown balance as they
            // were.
            if (resp == null || resp.data == null) {
                return;
            }
            // The fresh data is stored and committed before showUserInfo runs, because
            // showUserInfo reads the cache rather than resp.data.
            PrefsUtil.getInstance("trans").putString("userinfo", JSONObject.toJSONString(resp.data)).commit();
            showUserInfo();
        }
    }
}
