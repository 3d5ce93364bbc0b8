/*
 * Used by BottomChoiceDialog's set-password option: starts SetPasswordActivity from activity with
 * the argument 2, then dismisses the dialog that holds the option.
 */
package com.landario.hejing.transport.callback;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.landario.hejing.transport.ui.SetPasswordActivity;

final class SetPasswordClickListener implements View.OnClickListener{
    final Activity activity;
    final Dialog dialog;

    SetPasswordClickListener(Activity activity,Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SetPasswordActivity.start(activity, 2);
        dialog.dismiss();
    }
}
