/*
 * Handles the result of the profile submission upload. A network error or a non-success code
 * dismisses the activity's progress dialog and shows a toast. Code 1 shows a success toast and
 * then asks the activity to reload user info.
 */
package com.landario.hejing.transport.ui;

import com.landario.hejing.transport.event.UploadImageEvent;
import com.network.http.client.callback.ResultCallback;
import com.squareup.okhttp.Request;

import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.utils.StringUtils;

class CompleteUserInfoUploadCallback extends ResultCallback<UploadImageEvent> {

    final CompleteUserInfoActivity activity;

    CompleteUserInfoUploadCallback(CompleteUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(activity, "提交失败");
        Logger.error(activity.TAG, "提交失败：" + e);
        activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(UploadImageEvent event) {
        // Only code 1 counts as success. This branch leaves the progress dialog open and calls
        // requestUserInfo.
        if (event.getCode() == 1) {
            ToastUtil.show(activity, "提交成功");
            activity.requestUserInfo();
        } else {
            activity.progressDialog.dismiss();
            // If the server sends no message, the generic failure text is shown instead.
            if (StringUtils.isEmpty(event.getMsg())) {
                ToastUtil.show(activity, "提交失败");
            } else {
                ToastUtil.show(activity, event.getMsg());
            }
        }
    }

}
