/*
 * Relays a click that ButterKnife's debouncing base accepts to ReferencePriceActivty.onClick with
 * the clicked View, so the shared handler can branch on which view it was.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReferencePriceClickListener2 extends DebouncingOnClickListener {
    final ReferencePriceActivty$$ViewBinder binder;
    final ReferencePriceActivty activity;

    ReferencePriceClickListener2(ReferencePriceActivty$$ViewBinder binder, ReferencePriceActivty activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
