/*
 * Passes taps from a view on the transport status screen, after debouncing, to
 * TransportStatusActivity.onClick together with that view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransportStatusClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        // Runs only for clicks the superclass lets through; the tapped view is forwarded unchanged
        // so the activity can tell controls apart.
        activity.onClick(view);
    }

    final TransportStatusActivity$$ViewBinder binder;
    final TransportStatusActivity activity;

    TransportStatusClickListener(TransportStatusActivity$$ViewBinder binder, TransportStatusActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
}
