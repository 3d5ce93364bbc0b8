/*
 * Runs phone-and-password login and acts as its own network callback. onCreate registers the
 * activity with ActivityStack and clears stored login data. login validates the inputs and posts
 * the phone and encrypted password to the login endpoint. Once ResponseValidator accepts the
 * reply, onResult saves the user JSON, token and user id, opens the main tabs and finishes. Other
 * taps open registration, password recovery or the customer phone dialog, and two back presses
 * within two seconds exit every tracked activity.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.event.UserInfo;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.picker.RippleHelper;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.crypto.CryptoUtil;
import core.base.dialog.DialogUtil;
import core.base.manager.ActivityStack;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.PrefsUtil;
import core.base.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements ResponseCallback {

    @Bind(R.id.title_bar_left)
    ImageView left_image;
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.user_name)
    EditText userName;
    @Bind(R.id.user_pwd)
    EditText userPwd;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.user_icon)
    CircleImageView userIcon;
    @Bind(R.id.login_btn)
    Button login_btn;
    @Bind(R.id.regist_btn)
    Button regist_btn;


    /**
     * Time in milliseconds of the last back press that showed the exit prompt; starting at 0 makes
     * the first press always show the prompt.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        // Adds this activity to the stack that exitAll works on in onBackPressed.
        ActivityStack.getInstance().add(this);

        title.setText("登录");

        left_image.setVisibility(View.GONE);

        RippleHelper.applyRipple(login_btn);

        RippleHelper.applyRipple(regist_btn);

        //清除信息
        LoginPrefs.clearAll();
    }

    @OnClick({R.id.login_btn, R.id.regist_btn, R.id.forget_btn, R.id.custom_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn: {
                //登录
                login(userName.getText().toString().trim(), userPwd.getText().toString().trim());
            }
            break;
            case R.id.regist_btn: {
                RegisterActivity.launch(this);
            }
            break;
            case R.id.forget_btn: {
                ForgetActivity.start(this);
            }
            break;
            case R.id.custom_phone: {
                DialogUtil.showPhoneDialog(this, getString(R.string.customer_phone_number));
            }
            break;
        }
    }

    /**
     * 登录操作
     *
     * @param phone
     * @param pwd
     */
    private void login(String phone, String pwd) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }

        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }

        if (StringUtils.isEmpty(pwd)) {
            ToastUtil.show(this, "请输入密码");
            return;
        }

        // Same 6 to 20 character rule as on the reset screen, checked after trimming: a
        // 5-character password stops here with a prompt and no request is sent.
        if (pwd.length() < 6 || pwd.length() > 20) {
            ToastUtil.show(this, "请输入6~20位的密码");
            return;
        }

        // Unlike the reset request, this map does not start from ApiConfig.getBaseParams, so only
        // the phone and the encrypted password are sent.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pwd", CryptoUtil.encrypt(pwd));

        // The result arrives in onResult because this activity is passed as the callback.
        NetRequest.with(this)
                .showLoading(false)
                .params(params)
                .request(ApiConfig.loginUrl, this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {
        // ResponseValidator decides whether the reply is usable; if it is not, nothing is stored
        // and the user stays on this screen.
        if (!ResponseValidator.validateResponse(this, success, response, error)) {
            return;
        }

        JSONObject root = JSON.parseObject(response);
        // The user record is taken from the reply's data object and parsed again as UserInfo.
        String data = root.getJSONObject("data").toJSONString();

        //解析用户信息
        UserInfo userInfo = JSON.parseObject(data, UserInfo.class);

        //存储用户信息
        PrefsUtil.getInstance("trans")
                .putString("userinfo", JSON.toJSONString(userInfo))
                .commit();

        //缓存token（用户身份标识）
        LoginPrefs.setToken(userInfo.getToken());
        LoginPrefs.setUserId(userInfo.getUserId());

        // Opens the main tabs at index 0 and finishes, so pressing back from there does not return
        // to login.
        TabMainActivity.start(this, 0);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ButterKnife.unbind(this);
    }

    @Override
    public void onBackPressed() {
        // Presses 2000 ms or more apart only show the prompt and restart the window; a second
        // press within 2000 ms, for example 1500 ms later, exits every activity tracked by
        // ActivityStack.
        if(System.currentTimeMillis() - lastBackPressTime >= 2000) {
            Snackbar.make(title, "再按一次退出程序", Snackbar.LENGTH_SHORT)
                    .setAction("取消", new LoginViewClickListener(this)).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.getInstance().exitAll();
        }
    }
}
