/*
 * Forwards a debounced click to PostCarMsgActivity.onClick with the clicked View, so that one
 * handler can tell which bound view fired.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostCarMsgClickListener5 extends DebouncingOnClickListener {
    final PostCarMsgActivity$$ViewBinder binder;
    final PostCarMsgActivity activity;

    PostCarMsgClickListener5(PostCarMsgActivity$$ViewBinder binder, PostCarMsgActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
