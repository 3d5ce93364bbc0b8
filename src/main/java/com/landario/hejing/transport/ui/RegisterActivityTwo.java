/*
 * Second registration screen: the user types a password twice and submits. When both entries are 6
 * to 20 characters after trimming and equal, register encrypts the password and posts it with the
 * phone number to the registration URL. The phone number arrives as the "phone" intent extra,
 * which start() sets and onCreate reads after ButterKnife has bound the fields. onClick dispatches
 * the finish button, the customer phone text, which opens a dialog, and the back arrow.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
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

import core.base.application.BaseActivity;
import core.base.dialog.DialogUtil;
import core.base.crypto.CryptoUtil;
import core.base.network.NetRequest;
import core.base.common.ToastUtil;

import java.util.Map;

public class RegisterActivityTwo extends BaseActivity {

    @Bind(R.id.setting_pwd)
    EditText settingPwd;
    @Bind(R.id.setting_pwd_enter)
    EditText settingPwdEnter;
    @Bind(R.id.finish_btn)
    Button finishBtn;
    @Bind(R.id.custom_phone_tv)
    TextView customPhoneTv;

    private String phone;

    @Bind(R.id.title_tv)
    TextView title;


    @Bind(R.id.title_bar_left)
    ImageView title_bar_left;

    Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_activity_two);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; title and finishBtn are used right after this and would be null otherwise.
        ButterKnife.bind(this);
        activity = this;
        title.setText("设置密码");
        RippleHelper.applyRipple(finishBtn);
        // If the extra is absent, phone stays null and register later puts null under the "phone"
        // key.
        if(getIntent()!=null){
            phone = getIntent().getStringExtra("phone");
        }
    }


    @OnClick({R.id.finish_btn, R.id.custom_phone_tv,R.id.title_bar_left})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.finish_btn:
                String password = settingPwd.getText().toString().trim();
                String passwordAgain = settingPwdEnter.getText().toString().trim();
                // Lengths are checked on trimmed text, so "  abc123  " counts as 6 characters.
                // Both fields show the same range message, and equality is tested only when both
                // lengths pass.
                if(password.length()<6 || password.length()>20){
                    ToastUtil.show(this,"请输入6~20位的密码");
                }else{
                    if(passwordAgain.length()<6 || passwordAgain.length()>20){
                        ToastUtil.show(this,"请输入6~20位的密码");
                    }else{
                        if(password.equals(passwordAgain)){
                            register(password);
                        }else{
                            ToastUtil.show(this,"两次输入的密码不一致");
                        }

                    }

                }


                break;
            case R.id.custom_phone_tv:
                DialogUtil.showPhoneDialog(this,getString(R.string.custom_phone));
                break;
            case R.id.title_bar_left:
                finish();
                break;
            default:
                break;

        }
    }

    private void register(String password){
        // Only the CryptoUtil result goes into params; the plain password is not sent.
        Map<String, String> params = ApiConfig.getBaseParams(false);
        params.put("phone", phone);
        params.put("pwd", CryptoUtil.encrypt(password));

        // The reply goes to a RegisterTwoNetCallback built with this activity; nothing else
        // happens here after the request is sent.
        NetRequest.with(this)
                .params(params)
                .request(ApiConfig.REGISTER_URL, new RegisterTwoNetCallback(this));
    }
    /**
     * Opening the screen through this method puts the phone number under the same "phone" key that
     * onCreate reads back.
     */
    public static void start(Context context,String phone){
        Intent intent = new Intent(context,RegisterActivityTwo.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }
}
