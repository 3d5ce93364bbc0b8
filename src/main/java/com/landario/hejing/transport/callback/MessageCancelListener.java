/*
 * Cancel button handler for MessageDialog: closes it through owner.dismiss(), which drops the
 * callback without calling it.
 */
package com.landario.hejing.transport.callback;

import android.view.View;

class MessageCancelListener implements View.OnClickListener {
    final MessageDialog owner;

    MessageCancelListener(MessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
