/*
 * Sends taps from a view on the ZeroLineActivity screen, after debouncing, to its clickListener
 * along with the tapped view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZeroLineClickListener2 extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        // Called only when the superclass's debounce lets the click through; the view is passed on
        // unchanged.
        activity.clickListener(view);
    }

    final ZeroLineActivity$$ViewBinder binder;
    final ZeroLineActivity activity;

    ZeroLineClickListener2(ZeroLineActivity$$ViewBinder binder, ZeroLineActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
}
