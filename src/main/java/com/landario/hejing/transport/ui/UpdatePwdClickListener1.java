/*
 * Sends taps from a view on the password screen, after debouncing, to
 * UpdatePwdActivity.clickListener along with the tapped view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdClickListener1 extends DebouncingOnClickListener {
    final UpdatePwdActivity$$ViewBinder binder;
    @Override
    public void doClick(View view) {
        // Called only when the superclass's debounce lets the click through; the view is passed on
        // unchanged.
        activity.clickListener(view);
    }

    final UpdatePwdActivity activity;

    UpdatePwdClickListener1(UpdatePwdActivity$$ViewBinder binder, UpdatePwdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
}
