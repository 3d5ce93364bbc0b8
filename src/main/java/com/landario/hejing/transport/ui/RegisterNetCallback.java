/*
 * Handles the reply to RegisterActivity's request: if ResponseValidator accepts it,
 * RegisterActivityTwo opens with the account captured at construction and RegisterActivity
 * finishes.
 */
package com.landario.hejing.transport.ui;

import com.android.volley.VolleyError;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.network.ResponseCallback;

class RegisterNetCallback implements ResponseCallback {

    final RegisterActivity activity;
    final String account;

    RegisterNetCallback(RegisterActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onResult(boolean isSuccessful, String response, VolleyError error, String tag) {
        if (ResponseValidator.validateResponse(activity, isSuccessful, response, error)) {
            RegisterActivityTwo.start(activity, this.account);
            // Finishing after the next screen starts takes this step off the back stack, so Back
            // does not return to it.
            activity.finish();
        }
    }
}
