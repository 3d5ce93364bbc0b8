/*
 * Handles the server reply to publishing a shipment from ShipmentsActivity. On both the error path
 * and the response path it logs and closes the activity's progress dialog. On a response, the
 * parsed code then chooses between opening TabMainActivity, sending the user to login, or toasting
 * the server's message.
 */
package com.landario.hejing.transport.ui;

import com.alibaba.fastjson.JSON;
import com.landario.hejing.transport.event.ShipmentsEvent;

import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.utils.StringUtils;

class ShipmentsPublishCallback extends com.network.http.client.callback.ResultCallback<String> {

    final ShipmentsActivity activity;

    ShipmentsPublishCallback(ShipmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception e) {
        ToastUtil.show(activity, "发布失败");
        Logger.log(activity.TAG, "联网onError:" + e.getMessage());
        activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(String response) {
        Logger.log(activity.TAG, "我要发货：" + response);
        // The dialog is dismissed before parsing, so even a body that fails to parse leaves no
        // dialog open.
        activity.progressDialog.dismiss();
        ShipmentsEvent event = null;
        try {
            event = JSON.parseObject(response, ShipmentsEvent.class);
        } catch (Exception e) {
            ToastUtil.show(activity, "Json解析异常");
        }
        // Null here means parsing threw, which has already been toasted, or parseObject produced
        // no object; either way nothing more is shown.
        if (event == null) {
            return;
        }
        if (event.code == 1) {
            ToastUtil.show(activity, "发布成功");
            TabMainActivity.start(activity, 1);
        } else if (event.code == 40000) {
            ToastUtil.show(activity, "登录过期");
            LoginActivity.start(activity);
            activity.finish();
        } else {
            // Any other code shows the server's msg, or a generic connection-failed text when msg
            // is empty.
            if (StringUtils.isEmpty(event.msg))
                ToastUtil.show(activity, "连接失败");
            else
                ToastUtil.show(activity, event.msg);
        }
    }
}
