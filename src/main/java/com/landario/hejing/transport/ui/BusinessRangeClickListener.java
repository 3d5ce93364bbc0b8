/*
 * Turns a click on a BusinessRangeActivity view into a call to the activity's clickListener with
 * that view. The ButterKnife base class decides when doClick runs.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessRangeClickListener extends DebouncingOnClickListener {
    final BusinessRangeActivity$$ViewBinder binder;
    final BusinessRangeActivity activity;

    BusinessRangeClickListener(BusinessRangeActivity$$ViewBinder binder, BusinessRangeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickListener(view);
    }
}
