/*
 * Screen for changing the account password, changing the wallet password, or setting a wallet
 * password for the first time, chosen by the integer "type" extra that start writes. onCreate
 * binds the views, and initTitleAndHints then reads that extra into mode and adjusts the title and
 * fields. The submit button runs submitPassword, which validates the three inputs and sends one
 * encrypted request whose tag matches the mode. onResult picks the reply by that tag and, when the
 * reply is valid, shows a toast and closes the screen.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.crypto.CryptoUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.StringUtils;

import java.util.Map;

public class SetPasswordActivity extends BaseActivity implements ResponseCallback {

    @Bind(R.id.txt_title_mid)
    TextView titleText;
    @Bind(R.id.et_old_pwd)
    EditText etOldPwd;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    // TYPE: 0=修改账号密码，1=修改钱包密码，2=设置钱包密码
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, since it writes to the bound views.
        initTitleAndHints();
    }

    private void initTitleAndHints() {
        // A missing extra gives 0, the account-password mode; a value outside 0 to 2 matches no
        // branch and leaves the layout's own title and hints.
        mode = getIntent().getIntExtra("type", 0);
        if(mode == 0){
            titleText.setText("修改账号密码");
            etOldPwd.setHint("输入账号密码");
        }
        else if(mode == 1){
            titleText.setText("修改钱包密码");
            etOldPwd.setHint("输入钱包密码");
        }
        else if(mode == 2){
            titleText.setText("设置钱包密码");
            etOldPwd.setVisibility(View.GONE);
            // 首次设置无需旧密码，填入占位值以通过校验
            etOldPwd.setText("qianbao");
            etNewPwd.setHint("输入钱包密码");
        }

    }

    @OnClick({R.id.btn_submit, R.id.img_back})
    // TYPE: 0=修改账号密码，1=修改钱包密码，2=设置钱包密码
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_submit:
                submitPassword();
                break;
            default:
                break;
        }
    }

    /**
     * With a mode other than 0, 1 or 2 the checks still run, but no request is sent.
     */
    public void submitPassword() {
        // Checks stop at the first failure, in this order: old password empty, new password empty,
        // confirmation different. All three use trimmed text, so an entry of only spaces counts as
        // empty.
        if(StringUtils.isEmpty(etOldPwd.getText().toString().trim())) {
            ToastUtil.show(this, "请输入旧密码");
        } else if(StringUtils.isEmpty(etNewPwd.getText().toString().trim())) {
            ToastUtil.show(this, "请输入新密码");
        } else if(!etConfirmPwd.getText().toString().trim().equals(etNewPwd.getText().toString().trim())) {
            ToastUtil.show(this, "两次输入的新密码不一致");
        } else if(mode == 0){
            Map<String, String> params = ApiConfig.getBaseParams(true);

            // The values sent are the raw field text, not the trimmed text that the checks above
            // compared.
            params.put("pwd", CryptoUtil.encrypt(etOldPwd.getText().toString()));
            params.put("newPwd", CryptoUtil.encrypt(etNewPwd.getText().toString()));

            // The tag is what onResult matches to handle this reply.
            NetRequest.with(SetPasswordActivity.this)
                    .params(params)
                    .showLoading(false)
                    .tag("updatePwd")
                    .request(ApiConfig.URL_UPDATE_PWD, this);
        }
        else if(mode == 1){
            Map<String, String> params = ApiConfig.getBaseParams(true);

            params.put("moneyPwd", CryptoUtil.encrypt(etOldPwd.getText().toString()));
            params.put("newMoneyPwd", CryptoUtil.encrypt(etNewPwd.getText().toString()));

            NetRequest.with(SetPasswordActivity.this)
                    .params(params)
                    .showLoading(false)
                    .tag("updateMoneyPwd")
                    .request(ApiConfig.URL_UPDATE_MONEY_PWD, this);
        }
        else if(mode == 2){
            Map<String, String> params = ApiConfig.getBaseParams(true);

            // The confirmation field is sent; it has already matched the new password after
            // trimming.
            params.put("moneyPwd", CryptoUtil.encrypt(etConfirmPwd.getText().toString()));

            NetRequest.with(SetPasswordActivity.this)
                    .params(params)
                    .showLoading(false)
                    .tag("setMoneyPwd")
                    .request(ApiConfig.URL_SET_MONEY_PWD, this);
        }
    }

//  启动方法
//  TYPE: 0=修改账号密码，1=修改钱包密码，2=设置钱包密码
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {
        // Each branch handles one tag sent by submitPassword. When validateResponse rejects the
        // result the method returns and the screen stays open for another try; otherwise a toast
        // confirms and the activity finishes. Replies with any other tag are ignored.
        if("updatePwd".equals(tag)) {
            if(!ResponseValidator.validateResponse(this, success, response, error)) {
                return ;
            }
            ToastUtil.show(this,"修改成功");
            finish();
        }
        else if("updateMoneyPwd".equals(tag)) {
            if(!ResponseValidator.validateResponse(this, success, response, error)) {
                return ;
            }
            ToastUtil.show(this,"修改成功");
            finish();
        }
        else if("setMoneyPwd".equals(tag)) {
            if(!ResponseValidator.validateResponse(this, success, response, error)) {
                return ;
            }
            ToastUtil.show(this,"设置成功");
            finish();
        }
    }



}
