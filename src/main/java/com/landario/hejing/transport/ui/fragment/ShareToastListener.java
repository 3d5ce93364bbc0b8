/*
 * Reports the outcome of a ShareSDK platform action with a short toast for success, failure or
 * cancel; neither the held TestFragment nor the callback arguments are read.
 */
package com.landario.hejing.transport.ui.fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import core.base.common.ToastUtil;

import java.util.HashMap;

class ShareToastListener implements PlatformActionListener {
	final TestFragment fragment;

	ShareToastListener(TestFragment f) {
		fragment = f;
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		ToastUtil.show( "成功！");
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		ToastUtil.show( "失败！");
	}

	@Override
	public void onCancel(Platform platform, int action) {
		ToastUtil.show( "取消！");
	}
}
