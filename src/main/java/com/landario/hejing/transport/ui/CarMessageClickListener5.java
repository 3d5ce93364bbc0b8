/*
 * Delivers a debounced click to CarMessageActivty's onClick method with the view that was tapped.
 * doClick is the hook the ButterKnife base class calls.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarMessageClickListener5 extends DebouncingOnClickListener {
    final CarMessageActivty$$ViewBinder binder;
    final CarMessageActivty activity;

    CarMessageClickListener5(CarMessageActivty$$ViewBinder binder, CarMessageActivty activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
