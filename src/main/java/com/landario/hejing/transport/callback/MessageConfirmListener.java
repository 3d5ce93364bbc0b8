/*
 * Confirm button handler for MessageDialog: calls the owner's current callback if one is set, then
 * dismisses the dialog, which clears that callback.
 */
package com.landario.hejing.transport.callback;

import android.view.View;

class MessageConfirmListener implements View.OnClickListener {
    final MessageDialog owner;

    MessageConfirmListener(MessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.callback != null) {
            owner.callback.onConfirm();
        }
        owner.dismiss();
    }
}
