/*
 * Handles the HTTP result of an upload started from CompleteAuthUserInfoActivity. On an error and
 * on any response it dismisses the activity's progress dialog and shows a toast, and it finishes
 * the activity only when the server reports success.
 */
package com.landario.hejing.transport.ui;

import com.landario.hejing.transport.event.UploadImageEvent;
import com.network.http.client.callback.ResultCallback;

import core.base.common.ToastUtil;
import core.base.utils.StringUtils;

class UploadImageCallback extends ResultCallback<UploadImageEvent> {
    final CompleteAuthUserInfoActivity activity;

    UploadImageCallback(CompleteAuthUserInfoActivity completeAuthUserInfoActivity) {
        this.activity = completeAuthUserInfoActivity;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception e) {
        ToastUtil.show(this.activity, "修改失败");
        this.activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(UploadImageEvent event) {
        this.activity.progressDialog.dismiss();
        // A code of 1 counts as success. Any other code shows the server's message, or the generic
        // failure text when that message is empty.
        if (event.getCode() == 1) {
            ToastUtil.show(this.activity, "修改成功");
            this.activity.finish();
        } else if (StringUtils.isEmpty(event.getMsg())) {
            ToastUtil.show(this.activity, "修改失败");
        } else {
            ToastUtil.show(this.activity, event.getMsg());
        }
    }
}
