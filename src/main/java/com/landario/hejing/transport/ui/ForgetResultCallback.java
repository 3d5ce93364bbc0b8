/*
 * Handles the result of the password reset request. When ResponseValidator accepts the response,
 * it shows a success toast, opens the login screen and then finishes the reset activity.
 */
package com.landario.hejing.transport.ui;

import com.android.volley.VolleyError;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.common.ToastUtil;
import core.base.network.ResponseCallback;

class ForgetResultCallback implements ResponseCallback {

    final ForgetActivity activity;

    ForgetResultCallback(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String response, VolleyError volleyError, String tag) {
        // If validation fails, this callback takes no further action.
        if (ResponseValidator.validateResponse(activity, success, response, volleyError)) {
            ToastUtil.show(activity, "找回密码成功！请登录");
            LoginActivity.start(activity);
            activity.finish();
        }
    }

}
