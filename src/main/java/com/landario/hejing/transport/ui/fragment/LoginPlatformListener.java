/*
 * Reports the result of a ShareSDK platform action for a TestFragment. Success shows a toast with
 * the returned result map, failure shows a toast with the error message, and cancel only writes a
 * log entry.
 */
package com.landario.hejing.transport.ui.fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import core.base.common.Logger;
import core.base.common.ToastUtil;

import java.util.HashMap;

class LoginPlatformListener implements PlatformActionListener {
	final TestFragment fragment;
	final Platform plat;

	LoginPlatformListener(TestFragment f, Platform p) {
		fragment = f;
		plat = p;
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		ToastUtil.show("登陆成功！：" + res);

	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		ToastUtil.show("登陆Error！：" + throwable.getMessage());
		// Removes the account of the platform passed in at construction, not the one handed to
		// this callback.
		plat.removeAccount();
	}

	@Override
	public void onCancel(Platform platform, int action) {
		Logger.log("登陆取消！：" + action);
	}
}
