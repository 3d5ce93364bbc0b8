/*
 * Hands a debounced click to SelectModeActivity.onClick with the clicked View, letting that
 * handler act on the tapped view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectModeClickListener extends DebouncingOnClickListener {
    final SelectModeActivity$$ViewBinder binder;
    final SelectModeActivity activity;

    SelectModeClickListener(SelectModeActivity$$ViewBinder binder, SelectModeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
