package com.landario.hejing.transport.ui;

import com.landario.hejing.transport.event.UploadImageEvent;
import com.network.http.request.callback.AbsUploadCallback;
import com.squareup.okhttp.au;

import core.base.helper.Logger;
import core.base.helper.ToastUtil;
import core.base.utils.StringUtils;

/**
 * Reports the result of submitting the user-info form; only a code of 1 counts as success.
 */
class CompleteUserInfoUploadCallback extends AbsUploadCallback<UploadImageEvent> {

    final CompleteUserInfoActivity activity;

    CompleteUserInfoUploadCallback(CompleteUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(au request, Exception e) {
        ToastUtil.show(activity, "提交失败");
        Logger.error(activity.tag, "提交失败：" + e);
        activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(UploadImageEvent event) {
        // On success the progress dialog is left showing while requestUserInfo runs.
        if (event.getCode() == 1) {
            ToastUtil.show(activity, "提交成功");
            activity.requestUserInfo();
        } else {
            activity.progressDialog.dismiss();
            // A failure response with a null or empty message falls back to the generic toast.
            if (StringUtils.isEmpty(event.getMsg())) {
                ToastUtil.show(activity, "提交失败");
            } else {
                ToastUtil.show(activity, event.getMsg());
            }
        }
    }

}
