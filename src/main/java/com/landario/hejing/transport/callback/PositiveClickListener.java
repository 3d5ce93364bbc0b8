/*
 * Confirm handler for ConfirmDialog: dismisses the dialog, then calls onPositive if a callback was
 * given; a null callback just closes the dialog.
 */
package com.landario.hejing.transport.callback;

import android.app.Dialog;
import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
    final Dialog dialog;
    final ConfirmCallback callback;

    PositiveClickListener(Dialog dialog, ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onPositive();
        }
    }
}
