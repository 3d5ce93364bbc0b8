/*
 * Acts on the user confirming an update prompt: it starts UpdateVersionService with the download
 * address from the UpdateVersionEvent captured at construction, then toasts that the download has
 * begun and that install should be chosen once it finishes.
 */
package com.landario.hejing.transport.ui;

import android.content.Intent;

import com.landario.hejing.transport.callback.MessageCallback;
import com.landario.hejing.transport.event.UpdateVersionEvent;
import com.landario.hejing.transport.service.UpdateVersionService;

import core.base.common.ToastUtil;

class SettingUpdateListener implements MessageCallback {
    final SettingActivity activity;
    final UpdateVersionEvent event;

    SettingUpdateListener(SettingActivity activity, UpdateVersionEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(activity, UpdateVersionService.class);
        // The address reaches the service only through this "url" extra; event.getData() must be
        // non-null here or this line throws a NullPointerException.
        intent.putExtra("url", event.getData().getUrl());
        // The toast follows startService, so it appears as soon as the start has been requested,
        // not when the download has finished.
        activity.startService(intent);
        ToastUtil.show(activity, "开始下载，下载完成请选择安装！");
    }

}
