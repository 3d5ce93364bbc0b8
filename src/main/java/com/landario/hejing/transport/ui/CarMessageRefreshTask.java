/*
 * When run, shows the refresh indicator on the given activity's swiperefresh view. The task keeps
 * a reference to that activity until then.
 */
package com.landario.hejing.transport.ui;

class CarMessageRefreshTask implements Runnable {
    final CarMessageActivty activity;

    CarMessageRefreshTask(CarMessageActivty activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swiperefresh.showRefresh();
    }
}
