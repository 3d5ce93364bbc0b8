/*
 * Sets up process-wide services when the app starts: it resets the login prefs and initialises
 * PrefsUtil with the name trans in private mode. It then initialises ShareSDK and JPush, with
 * JPush's debug mode on.
 */
package com.landario.hejing.transport.application;

import android.content.Context;
import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.landario.hejing.transport.picker.LoginPrefs;

import core.base.application.ABApplication;
import core.base.common.Logger;
import core.base.utils.PrefsUtil;

public class MyApplication extends ABApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.DEBUG = true;
        LoginPrefs.resetLoginPrefs();
        PrefsUtil.init(getApplicationContext(), "trans", Context.MODE_PRIVATE);
        ShareSDK.initSDK(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        ShareSDK.initSDK(getApplicationContext());
    }
}
