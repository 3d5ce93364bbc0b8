/*
 * Passes a click on a bound view, once ButterKnife's debouncing base allows it, to
 * AddCardActivity.onClickListener together with the clicked View.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCardClickListener extends DebouncingOnClickListener {
    final AddCardActivity$$ViewBinder binder;
    final AddCardActivity activity;

    AddCardClickListener(AddCardActivity$$ViewBinder binder, AddCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickListener(view);
    }
}
