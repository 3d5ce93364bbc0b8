/*
 * Sends taps from a view on the withdraw screen, after debouncing, to
 * WithdrawActivity.onClickListener along with the tapped view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener2 extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        // Called only when the superclass's debounce lets the click through; the view is passed on
        // unchanged.
        activity.onClickListener(view);
    }

    final WithdrawActivity$$ViewBinder binder;
    final WithdrawActivity activity;

    WithdrawClickListener2(WithdrawActivity$$ViewBinder binder, WithdrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
}
