/*
 * Sends a click, after ButterKnife's debouncing base lets it through, to
 * PreviewSingleImageActivity.onClick with the clicked View, which that shared handler uses to pick
 * its action.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewImageClickListener1 extends DebouncingOnClickListener {
    final PreviewSingleImageActivity$$ViewBinder binder;
    final PreviewSingleImageActivity activity;

    PreviewImageClickListener1(PreviewSingleImageActivity$$ViewBinder binder, PreviewSingleImageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
