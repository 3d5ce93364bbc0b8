/*
 * Turns the reply to the order detail's publish request into UI feedback. Both network failure and
 * a received body dismiss the progress dialog. The parsed ShipmentsEvent code then decides between
 * completing the order, sending the user to login, or showing an error toast.
 */
package com.landario.hejing.transport.ui;

import com.alibaba.fastjson.JSON;
import com.landario.hejing.transport.event.ShipmentsEvent;

import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.utils.StringUtils;
import de.greenrobot.event.EventBus;

/**
 * Handles the publish request. onError handles network failure and onResponse handles the
 * returned body.
 */
class PublishCallback extends com.network.http.client.callback.ResultCallback<String> {

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception e) {
        ToastUtil.show(detail.activity, "发布失败");
        Logger.log(detail.TAG, "联网onError:" + e.getMessage());
        detail.progressDialog.dismiss();
    }

    @Override
    public void onResponse(String response) {
        Logger.log(detail.TAG, "我要发货：" + response);
        // Dismissed before parsing so the dialog closes even when the body is not valid JSON.
        detail.progressDialog.dismiss();

        ShipmentsEvent shipmentsEvent = null;
        try {
            shipmentsEvent = JSON.parseObject(response, ShipmentsEvent.class);
        } catch (Exception e) {
            ToastUtil.show(detail.activity, "Json解析异常");
        }
        // Covers both a parse exception and a null parse result; nothing further happens in either
        // case.
        if (shipmentsEvent == null) {
            return;
        }

        if (shipmentsEvent.code == 1) {
            ToastUtil.show(detail.activity, "发布成功");

            detail.dialog.cancel();
            detail.confirmReceipt();

            // Posting a plain String reaches subscribers registered for String events on the
            // default bus, before this screen finishes.
            EventBus.getDefault().post("已完成");
            detail.finish();
        } else if (shipmentsEvent.code == 40000) {
            ToastUtil.show(detail.activity, "登录过期");

            LoginActivity.start(detail.activity);
        } else {
            // Any other code shows the server's msg, or a generic connection toast when msg is
            // null or empty.
            if (StringUtils.isEmpty(shipmentsEvent.msg)) {
                ToastUtil.show(detail.activity, "连接失败");
            } else {
                ToastUtil.show(detail.activity, shipmentsEvent.msg);
            }
        }

    }

    final TakeOrderDetail detail;

    PublishCallback(TakeOrderDetail takeOrderDetail) {
        detail = takeOrderDetail;
    }
}
