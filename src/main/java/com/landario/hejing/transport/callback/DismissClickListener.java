/*
 * Click handler that only dismisses the dialog it was given, with no other effect.
 */
package com.landario.hejing.transport.callback;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener{
    final Dialog dialog;

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
