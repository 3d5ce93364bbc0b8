/*
 * Handles the result of the avatar upload on the NoAuthUserInfoActivity screen. Every path closes
 * the activity's progress dialog. Code 1 shows a success toast; an error or any other code shows
 * the server's message or a generic failure text.
 */
package com.landario.hejing.transport.ui;

import com.landario.hejing.transport.event.UploadImageEvent;
import com.network.http.client.callback.ResultCallback;
import com.squareup.okhttp.Request;

import core.base.common.ToastUtil;
import core.base.utils.StringUtils;

class NoAuthAvatarUploadCallback extends ResultCallback<UploadImageEvent> {

    final NoAuthUserInfoActivity activity;

    NoAuthAvatarUploadCallback(NoAuthUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(activity, "上传失败");
        activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(UploadImageEvent event) {
        // The dialog is dismissed before the code is checked, so success and failure both close
        // it.
        activity.progressDialog.dismiss();
        if (event.getCode() == 1) {
            ToastUtil.show(activity, "头像修改成功");
        } else {
            // If the server sends no message, the generic failure text is shown instead.
            if (StringUtils.isEmpty(event.getMsg())) {
                ToastUtil.show(activity, "上传失败");
            } else {
                ToastUtil.show(activity, event.getMsg());
            }
        }
    }

}
