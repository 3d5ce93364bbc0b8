package com.landario.hejing.transport.callback;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import core.base.dialog.DialogUtil;

/**
 * Hands the phone number to DialogUtil.callPhone, then closes the dialog that owns the button.
 */
final class CallServiceClickListener implements View.OnClickListener{
    final Activity activity;
    final String phone;
    final Dialog dialog;

    CallServiceClickListener(Activity activity,String phone,Dialog dialog) {
        this.activity = activity;
        this.phone = phone;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.callPhone(activity,phone);
        // Dismisses after the call request, so the dialog closes whatever the call does.
        dialog.dismiss();
    }
}
