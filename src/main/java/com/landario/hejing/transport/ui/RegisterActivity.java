/*
 * Runs the phone registration screen, where the user enters a phone number and a verification
 * code, ticks the agreement and submits. sendVerifyCode checks the number and passes it to
 * VerifyCodeController. submitRegistration checks the number, the code and the agreement in turn
 * and stops at the first failure with a toast. It then posts phone and code to the register URL,
 * with a RegisterNetCallback that also receives the phone. onClick routes the bound views to these
 * paths, to a phone dialog and to the service agreement page.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import core.base.dialog.DialogUtil;
import core.base.network.NetRequest;
import core.base.common.ToastUtil;
import core.base.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.user_name_reg)
    EditText userNameReg;
    @Bind(R.id.verifycode_reg)
    EditText verifycodeReg;
    @Bind(R.id.verifycode_btn_reg)
    Button verifycodeBtnReg;
    @Bind(R.id.agree_image)
    CheckBox agreeImage;
    @Bind(R.id.custom_phone_tv)
    TextView customPhoneTv;
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.nextstep_reg_btn)
    Button nextstep_btn;
    @Bind(R.id.title_bar_left)
    ImageView title_bar_left;
    @Bind(R.id.tv_server)
    TextView tvServer;

    /**
     * Created in onCreate around the send button, so it is null until onCreate has bound the
     * views.
     */
    VerifyCodeController codeSender;
    private boolean sendingEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        title.setText("注册");
        // Applied after bind, because both buttons are null before it.
        RippleHelper.applyRipple(nextstep_btn);
        RippleHelper.applyRipple(verifycodeBtnReg);
        codeSender = new VerifyCodeController(this, verifycodeBtnReg);
    }

    /**
     * The checks run in a fixed order and only the first failure is shown. For example, an empty
     * phone gives 请输入手机号码, and a valid phone with an empty code gives 请输入验证码. Both inputs are
     * trimmed first, so an entry of spaces alone is checked as an empty string.
     */
    private void submitRegistration() {
        final String phone = userNameReg.getText().toString().trim();
        final String verifyCode = verifycodeReg.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(this, "请输入正确手机号码");
            return;
        }
        if (StringUtils.isEmpty(verifyCode)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }
        if (!agreeImage.isChecked()) {
            ToastUtil.show(this, "请勾选同意服务协议");
            return;
        }
        // A plain HashMap holding just phone and verifyCode, not one started from
        // ApiConfig.getBaseParams as other requests are.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verifyCode", verifyCode);
        // The callback receives the phone as well as the activity, because the reply is handled
        // outside this class.
        NetRequest.with(this).params(params).request(ApiConfig.REGISTER_URL, new RegisterNetCallback(this, phone));
    }

    @OnClick({R.id.nextstep_reg_btn, R.id.custom_phone_tv, R.id.verifycode_btn_reg, R.id.title_bar_left, R.id.agree_layout,R.id.tv_server})
    public void onClick(View view) {
        // agree_layout is bound here but has no case of its own.
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.verifycode_btn_reg:
                sendVerifyCode();
                break;
            case R.id.nextstep_reg_btn:
                submitRegistration();
                break;
            case R.id.custom_phone_tv:
                DialogUtil.showPhoneDialog(this, getString(R.string.custom_phone));
                break;
            case R.id.tv_server:
                DocumentWebViewActivity.open(this,"fwxy","服务协议");
                break;
        }
    }

    /**
     * Uses the same two phone checks as submitRegistration, with a slightly different message for
     * a bad number. It does not look at the code field or the agreement box before calling begin
     * with false and the trimmed phone.
     */
    private void sendVerifyCode() {
        String phone = userNameReg.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        codeSender.begin(false, phone);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }
}
