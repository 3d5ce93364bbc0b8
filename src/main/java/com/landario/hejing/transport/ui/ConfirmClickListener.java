/*
 * Sends the first queued image path of the order detail to uploadImages, then empties the queue.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import core.base.common.Logger;

class ConfirmClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Logger.log(detail.TAG + "AAAAA", detail.uploadPaths.get(0));
        // Needs at least one queued path; any entries after index 0 are discarded by the clear
        // below without being uploaded.
        detail.uploadImages(detail.uploadPaths.get(0));

        detail.uploadPaths.clear();
    }

    final TakeOrderDetail detail;

    ConfirmClickListener(TakeOrderDetail takeOrderDetail) {
        detail = takeOrderDetail;
    }
}
