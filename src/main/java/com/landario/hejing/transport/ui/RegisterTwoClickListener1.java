/*
 * Forwards a click that passes ButterKnife's debouncing base to RegisterActivityTwo.onClick with
 * the clicked View, for the shared handler to tell views apart.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterTwoClickListener1 extends DebouncingOnClickListener {
    final RegisterActivityTwo$$ViewBinder binder;
    final RegisterActivityTwo activity;

    RegisterTwoClickListener1(RegisterActivityTwo$$ViewBinder binder, RegisterActivityTwo activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
