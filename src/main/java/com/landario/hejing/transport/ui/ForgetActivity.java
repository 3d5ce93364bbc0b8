/*
 * Lets a user reset a forgotten password by phone number. onCreate binds the views, sets the title
 * and wraps the verify-code button in a VerifyCodeController. Taps go through onClick either to
 * requestVerifyCode, which checks the phone and hands it to that controller, or to submitReset,
 * which validates every field and posts the phone, encrypted password and code to the reset
 * endpoint, with ForgetResultCallback handling the reply. The customer phone text opens a call
 * dialog and the back icon finishes the screen.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.picker.RippleHelper;
import com.landario.hejing.transport.picker.VerifyCodeController;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.crypto.CryptoUtil;
import core.base.dialog.DialogUtil;
import core.base.network.NetRequest;
import core.base.utils.StringUtils;

import java.util.Map;

/**
 * 找回密码页面
 */
public class ForgetActivity extends BaseActivity {

    @Bind(R.id.user_name_ed)
    EditText userNameEd;
    @Bind(R.id.verifycode)
    EditText verifycode;
    @Bind(R.id.verifycode_btn)
    Button verifycodeBtn;
    @Bind(R.id.user_pwd_ed)
    EditText userPwdEd;
    @Bind(R.id.user_pwd_ed_two)
    EditText userPwdEdTwo;
    @Bind(R.id.find_pass_btn)
    Button findPassBtn;
    @Bind(R.id.custom_phone_tv)
    TextView customPhoneTv;

    @Bind(R.id.title_tv)
    TextView title;

    @Bind(R.id.title_bar_left)
    ImageView title_bar_left;

    /**
     * Created in onCreate after binding, since it needs the bound verify-code button;
     * requestVerifyCode relies on it being set.
     */
    VerifyCodeController verifyCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget);

        ButterKnife.bind(this);

        title.setText("找回密码");

        verifyCodeTimer = new VerifyCodeController(this, verifycodeBtn);

        RippleHelper.applyRipple(verifycodeBtn);

        RippleHelper.applyRipple(findPassBtn);
    }

    @OnClick({R.id.find_pass_btn, R.id.custom_phone_tv, R.id.verifycode_btn, R.id.title_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verifycode_btn:
                //验证码
                requestVerifyCode();
                break;
            case R.id.find_pass_btn:
                //重置密码
                submitReset();
                break;
            case R.id.custom_phone_tv:
                DialogUtil.showPhoneDialog(this, getString(R.string.customer_phone_number));
                break;
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    /**
     * 请求短信验证码
     */
    private void requestVerifyCode() {
        // The phone is trimmed, so surrounding spaces do not fail the mobile check, and a blank
        // entry stops with a prompt before any request is made.
        String phone = userNameEd.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }

        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }

        verifyCodeTimer.begin(true, phone);
    }

    /**
     * 重置密码
     */
    private void submitReset() {
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // prompt at a time: phone present, phone valid, code present, password length,
        // confirmation length, then equality.
        String phone = userNameEd.getText().toString().trim();
        String verifyCode = verifycode.getText().toString().trim();
        String pwd = userPwdEd.getText().toString().trim();
        String pwdConfirm = userPwdEdTwo.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }

        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }

        if (StringUtils.isEmpty(verifyCode)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }

        // Length is counted after trimming, so five letters plus a trailing space count as 5 and
        // are rejected; lengths 6 through 20 pass.
        if(pwd.length() < 6 || pwd.length() > 20) {
            ToastUtil.show(this, "请输入6~20位的密码");
            return;
        }

        if(pwdConfirm.length() < 6 || pwdConfirm.length() > 20) {
            ToastUtil.show(this, "请输入6~20位的密码");
            return;
        }

        // Both entries have already passed the length check, so this only catches two valid-length
        // passwords that differ.
        if(!pwdConfirm.equals(pwd)) {
            ToastUtil.show(this, "两次输入的密码不一致");
            return;
        }

        // getBaseParams(false) gives the shared parameters for this request; the password goes
        // through CryptoUtil.encrypt before it is added, while the phone and code are sent as
        // trimmed.
        Map<String, String> params = ApiConfig.getBaseParams(false);
        params.put("phone", phone);
        params.put("pwd", CryptoUtil.encrypt(pwd));
        params.put("verifyCode", verifyCode);

        // The reply is handled by a ForgetResultCallback built with this activity; this method
        // returns before the server answers.
        NetRequest.with(this)
                .params(params)
                .request(ApiConfig.resetPasswordUrl, new ForgetResultCallback(this));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetActivity.class);
        context.startActivity(intent);
    }
}
