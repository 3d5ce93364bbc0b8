/*
 * Handles the HTTP result of publishing a shipment from a TakeOrderFragment, dismissing the
 * fragment's progress dialog on both error and response. The response body is parsed as JSON into
 * a ShipmentsEvent, and its code picks the outcome. Code 1 closes the action dialog, confirms
 * delivery and posts an event. Code 40000 sends the user to login. Any other code shows the
 * server's message.
 */
package com.landario.hejing.transport.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.landario.hejing.transport.event.ShipmentsEvent;
import com.landario.hejing.transport.ui.LoginActivity;
import com.squareup.okhttp.Request;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.utils.StringUtils;
import de.greenrobot.event.EventBus;

/**
 * 类描述：发布回调
 */
class PublishCallback extends com.network.http.client.callback.ResultCallback<String> {
    final TakeOrderFragment fragment;

    PublishCallback(TakeOrderFragment f) {
        fragment = f;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.activity, "发布失败");
        Logger.log(fragment.TAG, "联网onError:" + e.getMessage());
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onResponse(String resultStr) {
        Logger.log(fragment.TAG, "我要发货：" + resultStr);
        fragment.progressDialog.dismiss();
        // Stays null when parsing throws, so the check below stops handling right after the
        // parse-error toast.
        ShipmentsEvent shipmentsEvent = null;
        try {
            shipmentsEvent = JSON.parseObject(resultStr, ShipmentsEvent.class);
        } catch (Exception e) {
            ToastUtil.show(fragment.activity, "Json解析异常");
        }
        if (shipmentsEvent == null) {
            return;
        }
        if (shipmentsEvent.code == 1) {
            ToastUtil.show(fragment.activity, "发布成功");
            fragment.actionDialog.cancel();
            fragment.confirmDelivery();
            // Posts a plain String on the default EventBus, so only subscribers that take a String
            // receive it.
            EventBus.getDefault().post("已完成");
        } else if (shipmentsEvent.code == 40000) {
            ToastUtil.show(fragment.activity, "登录过期");
            LoginActivity.start(fragment.activity);
        } else {
            // Uses a generic failure text when the server sends no msg.
            if (StringUtils.isEmpty(shipmentsEvent.msg)) {
                ToastUtil.show(fragment.activity, "连接失败");
            } else {
                ToastUtil.show(fragment.activity, shipmentsEvent.msg);
            }
        }
    }
}
