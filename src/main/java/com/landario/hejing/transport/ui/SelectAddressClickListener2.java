/*
 * Sends a debounced click to SelectAddressActivity.onClick with the clicked View, which the shared
 * handler uses to decide what the tap means.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAddressClickListener2 extends DebouncingOnClickListener {
    final SelectAddressActivity$$ViewBinder binder;
    final SelectAddressActivity activity;

    SelectAddressClickListener2(SelectAddressActivity$$ViewBinder binder, SelectAddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
