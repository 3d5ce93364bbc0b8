/*
 * Handles a network reply for PaySuccessActivity: when ResponseValidator accepts the result, the
 * response is parsed as JSON and its msg field is shown as a toast.
 */
package com.landario.hejing.transport.ui;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.network.ResponseCallback;
import core.base.common.ToastUtil;

class PaySuccessNetCallback implements ResponseCallback {
    final PaySuccessActivity activity;

    PaySuccessNetCallback(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccessful, String response, VolleyError error, String tag) {
        if (ResponseValidator.validateResponse(activity.activity, isSuccessful, response, error)) {
            // Runs only after validation passes, so the response must parse as a JSON object here;
            // the toast uses activity.activity as its context.
            ToastUtil.show(activity.activity, JSONObject.parseObject(response).getString("msg"));
        }
    }
}
