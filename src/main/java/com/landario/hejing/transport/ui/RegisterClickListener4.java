/*
 * Passes a debounced click to RegisterActivity.onClick along with the clicked View, so one handler
 * serves several bound views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener4 extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterClickListener4(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
