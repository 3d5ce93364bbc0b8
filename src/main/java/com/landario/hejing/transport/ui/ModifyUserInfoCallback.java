/*
 * Handles the server reply to a user-info change sent from AuthUserInfoActivity. Both the error
 * and response paths dismiss the activity's progress dialog. Code 1 shows a success toast and
 * closes the activity; any other code shows the server's message or a fixed failure text.
 */
package com.landario.hejing.transport.ui;

import com.landario.hejing.transport.event.UploadImageEvent;
import com.network.http.client.callback.ResultCallback;
import core.base.common.ToastUtil;
import core.base.utils.StringUtils;

/**
 * 修改用户信息回调
 */
class ModifyUserInfoCallback extends ResultCallback<UploadImageEvent> {
    final AuthUserInfoActivity activity;

    ModifyUserInfoCallback(AuthUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception e) {
        ToastUtil.show(activity, "修改失败");
        activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(UploadImageEvent event) {
        activity.progressDialog.dismiss();
        if (event.getCode() == 1) {
            ToastUtil.show(activity, "修改成功");
            activity.finish();
        } else {
            // Falls back to the fixed failure text when msg is empty.
            if (StringUtils.isEmpty(event.getMsg())) {
                ToastUtil.show(activity, "修改失败");
            } else {
                ToastUtil.show(activity, event.getMsg());
            }
        }
    }
}
