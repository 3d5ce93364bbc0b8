/*
 * Runnable whose run shows the refresh indicator on ReferencePriceActivty's swiperefresh view and
 * does nothing else.
 */
package com.landario.hejing.transport.ui;

class ReferencePriceRefreshTask implements Runnable {
    final ReferencePriceActivty activity;

    ReferencePriceRefreshTask(ReferencePriceActivty activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swiperefresh.showRefresh();
    }
}
