/*
 * Runnable that calls checkLoginAndNavigate on the LogoActivity it holds, which lets that step be
 * posted and run later.
 */
package com.landario.hejing.transport.ui;

class LogoNavigateRunnable implements java.lang.Runnable {

    final LogoActivity activity;

    LogoNavigateRunnable(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkLoginAndNavigate();
    }

}
