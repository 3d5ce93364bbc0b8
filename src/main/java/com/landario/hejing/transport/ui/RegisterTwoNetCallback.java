/*
 * On a reply that ResponseValidator accepts, a registration-success toast is shown, LoginActivity
 * opens and RegisterActivityTwo finishes; otherwise this callback does nothing further.
 */
package com.landario.hejing.transport.ui;

import com.android.volley.VolleyError;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.network.ResponseCallback;
import core.base.common.ToastUtil;

class RegisterTwoNetCallback implements ResponseCallback {
    final RegisterActivityTwo activity;

    RegisterTwoNetCallback(RegisterActivityTwo activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccessful, String response, VolleyError error, String tag) {
        if (ResponseValidator.validateResponse(activity.activity, isSuccessful, response, error)) {
            ToastUtil.show(activity.activity, "注册成功");
            LoginActivity.start(activity.activity);
            // Finishing after LoginActivity starts means Back from the login screen does not
            // return to the registration form.
            activity.finish();
        }
    }
}
