/*
 * Runnable that shows the refresh indicator on the PayRecordActivity's recordSwiperefresh view, so
 * the call can be posted and run later.
 */
package com.landario.hejing.transport.ui;

class PayRecordRefreshRunnable implements Runnable {

    final PayRecordActivity activity;

    PayRecordRefreshRunnable(PayRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.recordSwiperefresh.showRefresh();
    }

}
