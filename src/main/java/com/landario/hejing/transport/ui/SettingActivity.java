/*
 * Settings screen with a back button, links to the about page, customer contact and app sharing, a
 * version check and logout. onCreate binds the views and fills in the title and the installed
 * version name. clickListener dispatches each tap by view id. Only the version check goes over the
 * network; its result arrives in onResult under the "checkVersion" tag, which either offers an
 * update dialog or shows the server message.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.callback.ConfirmDialog;
import com.landario.hejing.transport.callback.MessageDialog;
import com.landario.hejing.transport.event.UpdateVersionEvent;
import com.landario.hejing.transport.share.ShareData;
import com.landario.hejing.transport.share.ShareHelper;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity implements ResponseCallback {

    @Bind(R.id.txt_title_mid)
    TextView titleMid;
    @Bind(R.id.tv_about)
    TextView tvAbout;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.tv_contact_customer)
    TextView tvContactCustomer;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.tv_version_update)
    LinearLayout tvVersionUpdate;
    @Bind(R.id.logout_btn)
    Button logout_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // Runs after ButterKnife.bind, since it writes to the bound text views.
        initViews();
    }

    private void initViews() {
        titleMid.setText("设置");
        tvVersion.setText(ScreenUtils.getVersionName());
    }

    @OnClick({R.id.img_back, R.id.tv_about, R.id.tv_contact_customer, R.id.tv_share, R.id.logout_btn, R.id.tv_version})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_about:
                AboutActivity.start(this, "关于我们", ApiConfig.URL_ABOUT);
                break;
            case R.id.tv_contact_customer:
                // The customer number comes from string resources and is shown in a confirmation
                // dialog; what happens on confirm is left to SettingDialogListener.
                ConfirmDialog.showConfirm(this, "客服号：" + getString(R.string.customer_number), new SettingDialogListener(SettingActivity.this));
                break;
            case R.id.tv_share:
                shareApp();
                break;
            case R.id.tv_version:
                // Both platform and versionNo carry the installed version code, and the tag sends
                // the reply to onResult.
                Map<String, String> params = new HashMap<>();
                params.put("symbol", "0");
                params.put("platform", ScreenUtils.getVersionCode() + "");
                params.put("versionNo", ScreenUtils.getVersionCode() + "");

                NetRequest.with(this)
                        .showLoading("请求中", true)
                        .params(params, true)
                        .tag("checkVersion")
                        .request(ApiConfig.URL_CHECK_VERSION, this);
                break;
            case R.id.logout_btn:
                // Logout opens the login screen and then finishes this one, so pressing back from
                // login does not return to settings.
                LoginActivity.start(SettingActivity.this);
                finish();
                break;

            default:
                break;
        }
    }

    private void shareApp() {
        ShareData shareData = new ShareData();
        shareData.text = "货运物流";
        shareData.title = "货运物流app上线了，赶紧下载吧！";
        shareData.url = "http://baidu.com/";
        shareData.resourceId = R.mipmap.ic_launcher;
        // The application context is passed rather than this activity, and the share result goes
        // to SettingShareListener.
        new ShareHelper().share(getApplicationContext(), shareData, new SettingShareListener(SettingActivity.this));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {
        // Validation runs before the tag is read, so a rejected response stops here whatever
        // request it belongs to.
        if(!ResponseValidator.validateResponse(this, success, response, error)) {
            return ;
        }
        if("checkVersion".equals(tag)) {
            // A non-null data object in the parsed reply is taken as a newer version and opens a
            // dialog whose answer SettingUpdateListener receives together with the event;
            // otherwise the reply's msg is shown as a toast.
            UpdateVersionEvent event = JSON.parseObject(response, UpdateVersionEvent.class);
            if(event.getData() != null){
                MessageDialog dialog = new MessageDialog();
                dialog.show(this, "有一个新的版本发布了，是否需要更新下载？", new SettingUpdateListener(SettingActivity.this,event));
            }else {
                ToastUtil.show(SettingActivity.this, event.getMsg());
            }
        }
    }



}
