/*
 * Shows the splash logo and then routes the user onward. onCreate starts the background
 * LocationService and the splash animation, which fades the logo in from 0.2 to full opacity over
 * one second and posts a LogoNavigateRunnable built with this activity to run after two seconds.
 * checkLoginAndNavigate picks login or the main tabs from LoginPrefs and then finishes the splash.
 */
package com.landario.hejing.transport.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.service.LocationService;
import com.landario.hejing.transport.picker.LoginPrefs;

import core.base.application.BaseActivity;
import core.base.utils.StringUtils;

public class LogoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_logo);

        //开启后台定位
        startService(new Intent(this, LocationService.class));

        startSplashAnimation();
    }

    /**
     * 启动闪屏动画
     */
    private void startSplashAnimation() {
        new Handler().postDelayed(new LogoNavigateRunnable(this), 2000);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(1000);

        findViewById(R.id.logo_iv).startAnimation(alphaAnimation);
    }

    /**
     * 登录检查与跳转
     * 非首次启动时：没有token则跳转登录，否则跳转主页面
     */
    final void checkLoginAndNavigate() {
        // On first launch no screen is started here and the activity just finishes; otherwise an
        // empty token leads to login and any other token to the main tabs at index 0.
        if (!LoginPrefs.isFirstLaunch()) {
            if(StringUtils.isEmpty(LoginPrefs.getToken())) {
                LoginActivity.start(this);
            } else {
                TabMainActivity.start(this, 0);
            }
        }

        finish();
    }
}
