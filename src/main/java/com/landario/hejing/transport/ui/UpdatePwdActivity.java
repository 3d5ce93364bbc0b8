/*
 * Acts as a menu screen that routes to password changes. After ButterKnife binds the views, the
 * title is set. clickListener finishes on the back id and opens SetPasswordActivity for either
 * row. No state is kept between clicks.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;

import core.base.application.BaseActivity;

public class UpdatePwdActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        titleText.setText("修改密码");
    }

    @OnClick({R.id.update_login_pwd, R.id.update_pay_pwd, R.id.title_bar_left})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.update_login_pwd:
                // SetPasswordActivity receives mode 0 from the login-password row and mode 1 from
                // the pay-password row.
                SetPasswordActivity.start(this, 0);
                break;
            case R.id.update_pay_pwd:
                SetPasswordActivity.start(this, 1);
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePwdActivity.class);
        context.startActivity(intent);
    }
}
