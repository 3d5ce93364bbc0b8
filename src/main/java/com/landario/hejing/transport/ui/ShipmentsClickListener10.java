/*
 * Forwards a click on its bound view to ShipmentsActivity.onClick with the view unchanged, one of
 * fifteen such listeners that share that method.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipmentsClickListener10 extends DebouncingOnClickListener {
                final ShipmentsActivity$$ViewBinder binder;
                final ShipmentsActivity activity;

  ShipmentsClickListener10(ShipmentsActivity$$ViewBinder binder, ShipmentsActivity activity) {
                    this.binder = binder;
                    this.activity = activity;
                }

    @Override
    public void doClick(View view) {
        // Reached only when ButterKnife's base class lets the click through.
        activity.onClick(view);
    }
}
