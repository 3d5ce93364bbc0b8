/*
 * Handles the response to a goods-receipt request sent from a TakeOrderFragment. Once
 * ResponseValidator accepts the success flag, body and error, the body's msg field is shown as a
 * toast and the receipt is logged.
 */
package com.landario.hejing.transport.ui.fragment;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.network.ResponseValidator;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.network.ResponseCallback;

/**
 * 类描述：收货回调
 */
class ReceiveGoodsCallback implements ResponseCallback {
    final TakeOrderFragment fragment;

    ReceiveGoodsCallback(TakeOrderFragment f) {
        fragment = f;
    }

    @Override
    public void onResult(boolean success, String result, VolleyError error, String tag) {
        if (ResponseValidator.validateResponse(fragment.activity, success, result, error)) {
            // Parsing happens only after validation passes, so a failed request never reaches the
            // JSON parser here.
            JSONObject jsonObject = JSONObject.parseObject(result);
            ToastUtil.show(fragment.activity, jsonObject.getString("msg"));
            Logger.log("SSSS---->>>>>>>", "货物已签收");
        }
    }
}
