/*
 * Keeps the login token, user id and vehicle fields in the "login" preference store, with static
 * fields caching the token and user id so repeat reads skip the store. The first-launch flag lives
 * in a separate "logo" store that clearAll does not touch. Each setter calls commit after writing.
 */
package com.landario.hejing.transport.picker;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.landario.hejing.transport.application.MyApplication;
import core.base.utils.PrefsUtil;

/**
 * 登录相关的设置项
 */
public class LoginPrefs {
	
	private static String PREFS_NAME = "login";

	private static String GUIDE_PREFS_NAME = "logo";

	private static String tokenKey = "token";
	private static String usernameKey = "username";
	private static String passwordKey = "userpsw";
	private static String passwordScoreKey = "userpswscore";
	private static String userIdKey = "userid";

	private static String cachedToken;
	private static String cachedUsername;
	private static String cachedPassword;
	private static String cachedPasswordScore;
	private static int cachedUserId;

	/**
	 * 初始化调用
	 */
	public static void resetLoginPrefs() {
		// The other methods reach the "login" store through PrefsUtil.getInstance(PREFS_NAME).
		PrefsUtil.init(MyApplication.getInstance(), PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void setToken(String token) {
		// Empty or null tokens are ignored, leaving both the cache and the stored value unchanged.
		if (!TextUtils.isEmpty(token)) {
			cachedToken = token;
			PrefsUtil.getInstance(PREFS_NAME).putString(tokenKey, token).commit();
		}
	}

	public static String getToken() {
		// An empty cache is refilled from the store on each call, with "" as the default when
		// nothing is stored.
		if (TextUtils.isEmpty(cachedToken)) cachedToken = PrefsUtil.getInstance(PREFS_NAME).getString(tokenKey, "");
		return cachedToken;
	}

	public static void setUserId(int userId) {
		// Negative ids are ignored, so they never overwrite a stored id.
		if (userId >= 0) {
			cachedUserId = userId;
			PrefsUtil.getInstance(PREFS_NAME).putInt(userIdKey, userId).commit();
		}
	}
	
	public static int getUserId() {
		// A cache of 0 or less falls back to the stored value, and -1 if none is stored.
		if (cachedUserId <= 0) cachedUserId = PrefsUtil.getInstance(PREFS_NAME).getInt(userIdKey, -1);
		return cachedUserId;
	}
	
	public static boolean isFirstLaunch() {
		// Reads the "logo" store directly instead of through PrefsUtil; the result is false when
		// the key was never written.
		SharedPreferences settings = MyApplication.getInstance().getSharedPreferences(GUIDE_PREFS_NAME, Context.MODE_PRIVATE);
		return settings.getBoolean("first", false);

	}

	public static void setCar(String car) {
		PrefsUtil.getInstance(PREFS_NAME).putString("car", car).commit();
	}

	public static String getCar() {
		return PrefsUtil.getInstance(PREFS_NAME).getString("car");
	}


	public static void setCarLen(String carlen) {
		PrefsUtil.getInstance(PREFS_NAME).putString("carlen", carlen).commit();
	}

	public static String getCarLen() {
		return PrefsUtil.getInstance(PREFS_NAME).getString("carlen");
	}


	/**
	 * 清除所有登录相关的数据，用于登出操作
	 */
	public static void clearAll() {
		cachedToken = null;
		// -1 makes the next getUserId reread the store, which is emptied below, so it then returns
		// -1.
		cachedUserId = -1;
		cachedUsername = null;
		cachedPassword = null;
		cachedPasswordScore = null;

		// Only the "login" store is cleared, and only when PrefsUtil has an instance with an
		// editor for it.
		if (PrefsUtil.getInstance(PREFS_NAME) != null && PrefsUtil.getInstance(PREFS_NAME).editor != null)
			PrefsUtil.getInstance(PREFS_NAME).editor.clear().commit();

	}
}
