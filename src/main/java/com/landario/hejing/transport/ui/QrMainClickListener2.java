/*
 * Routes a debounced click to QrMainActivity.clickListener with the clicked View, letting one
 * method handle all views bound this way.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrMainClickListener2 extends DebouncingOnClickListener {
    final QrMainActivity$$ViewBinder binder;
    final QrMainActivity activity;

    QrMainClickListener2(QrMainActivity$$ViewBinder binder, QrMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickListener(view);
    }
}
