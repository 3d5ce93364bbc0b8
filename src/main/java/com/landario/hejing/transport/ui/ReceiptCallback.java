/*
 * Handles the reply to a receipt request: once ResponseValidator accepts it, the body's msg field
 * is shown as a toast and a signed-for line is logged.
 */
package com.landario.hejing.transport.ui;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.network.ResponseCallback;

class ReceiptCallback implements ResponseCallback {

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {


        // JSON parsing happens only after validation returns true, so rejected or failed responses
        // are never parsed here.
        if (ResponseValidator.validateResponse(detail.activity, success, response, error)) {
            JSONObject json = JSONObject.parseObject(response);
            ToastUtil.show(detail.activity, json.getString("msg"));
            Logger.log("SSSS---->>>>>>>", "货物已签收");
        }
    }

    final TakeOrderDetail detail;

    ReceiptCallback(TakeOrderDetail takeOrderDetail) {
        detail = takeOrderDetail;
    }
}
