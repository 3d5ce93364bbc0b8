/*
 * On cancel, closes the order detail's dialog and empties its uploadPaths list, so image paths
 * chosen before are dropped rather than kept for a later confirm.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        detail.dialog.cancel();

        detail.uploadPaths.clear();
    }

    final TakeOrderDetail detail;

    CancelClickListener(TakeOrderDetail takeOrderDetail) {
        detail = takeOrderDetail;
    }
}
