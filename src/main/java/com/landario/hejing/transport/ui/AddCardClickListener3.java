/*
 * Routes taps from a view on the add-card screen, after debouncing, to
 * AddCardActivity.onClickListener.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCardClickListener3 extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        // Runs only for clicks the superclass lets through; the tapped view is handed on unchanged
        // so one handler can serve several views.
        activity.onClickListener(view);
    }

    final AddCardActivity$$ViewBinder binder;
    final AddCardActivity activity;

    AddCardClickListener3(AddCardActivity$$ViewBinder binder, AddCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
}
