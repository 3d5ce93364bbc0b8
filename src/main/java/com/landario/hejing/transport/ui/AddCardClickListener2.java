/*
 * Forwards debounced clicks to AddCardActivity.onClickListener with the clicked view unchanged;
 * ButterKnife's base class drops repeat clicks that arrive before the re-enable task it posts has
 * run.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCardClickListener2 extends DebouncingOnClickListener {
    final AddCardActivity$$ViewBinder binder;
    final AddCardActivity activity;

  AddCardClickListener2(AddCardActivity$$ViewBinder binder, AddCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickListener(view);
    }
}
