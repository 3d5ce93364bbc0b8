/*
 * Shows the logged-in user's points. onCreate binds the views, then loadUserInfo parses the cached
 * user JSON saved under the trans preferences, and showScore writes the score into the count text.
 * The order matters because showScore reads the userInfo field that loadUserInfo fills.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.UserInfo;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.utils.PrefsUtil;

/**
 * 我的积分
 */
public class IntegralActivity extends BaseActivity {

    UserInfo userInfo;

    @Bind(R.id.title_bar_left)
    ImageView titleBarLeft;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.title_bar_right)
    TextView titleBarRight;
    @Bind(R.id.tv_integral_count)
    TextView tvIntegralCount;
    @Bind(R.id.scroll_top)
    RelativeLayout scrollTop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_integral);

        ButterKnife.bind(this);

        loadUserInfo();

        showScore();
    }

    private void showScore() {

        titleTv.setText("我的积分");

        // If parsing failed or the cached user has no score, userInfo is null or the score is
        // empty, so the count text keeps its layout value.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.score)) {
            tvIntegralCount.setText(userInfo.score);
        }

    }

    @OnClick({R.id.title_bar_left})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    private void loadUserInfo() {

        //获取用户登录的缓存数据
        String json = PrefsUtil.getInstance("trans").getString("userinfo");

        // 缓存中含有token，日志中不输出内容
        Logger.log(TAG, "userInfoJson loaded=" + !TextUtils.isEmpty(json));

        try {
            userInfo = JSON.parseObject(json, UserInfo.class);
        } catch (Exception ex) {
            LoginActivity.start(this);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IntegralActivity.class);
        context.startActivity(intent);
    }
}
