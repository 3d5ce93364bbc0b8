/*
 * Hands a debounced click to PullMoneyActivity.onClick, passing the clicked View so one shared
 * handler can serve every bound view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PullMoneyClickListener2 extends DebouncingOnClickListener {
    final PullMoneyActivity$$ViewBinder binder;
    final PullMoneyActivity activity;

    PullMoneyClickListener2(PullMoneyActivity$$ViewBinder binder, PullMoneyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
