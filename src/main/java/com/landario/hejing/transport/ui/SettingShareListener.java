/*
 * Reports the result of a ShareSDK platform action started from SettingActivity as a short toast
 * for success, failure or cancellation, one per callback.
 */
package com.landario.hejing.transport.ui;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import core.base.common.ToastUtil;

import java.util.HashMap;

class SettingShareListener implements PlatformActionListener {
    final SettingActivity activity;

    SettingShareListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtil.show("成功！");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The throwable is not shown or logged, so the toast is the only trace of the error.
        ToastUtil.show("失败！");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.show("取消！");
    }
}
