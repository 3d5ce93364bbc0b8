/*
 * Routes taps from a view on the user-info screen, after debouncing, to
 * AuthUserInfoActivity.clickListener.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthUserInfoClickListener3 extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        // Runs only for clicks the superclass lets through; the tapped view is handed on unchanged
        // so the shared handler can tell controls apart.
        activity.clickListener(view);
    }

    final AuthUserInfoActivity$$ViewBinder binder;
    final AuthUserInfoActivity activity;

    AuthUserInfoClickListener3(AuthUserInfoActivity$$ViewBinder binder, AuthUserInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
}
