package com.landario.hejing.transport.application;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.landario.hejing.transport.picker.LoginPrefs;

import core.base.application.ABApplication;
import core.base.common.Logger;
import core.base.utils.PrefsUtil;

/**
 * Runs once per process, before any activity starts.
 */
public class MyApplication extends ABApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.DEBUG = true;
        // Login prefs are reset on every process start.
        LoginPrefs.resetLoginPrefs();
        // Mode 0 is private mode for the "trans" preferences file.
        PrefsUtil.init(getApplicationContext(), "trans", 0);
        ShareSDK.initSDK(this);
        // Debug mode is set before JPush is initialised.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        ShareSDK.initSDK(getApplicationContext());
    }
}
