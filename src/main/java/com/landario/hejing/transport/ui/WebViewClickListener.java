/*
 * Sends taps from a view on the web page screen, after debouncing, to WebViewActivity.onClick
 * along with the tapped view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        // Called only when the superclass's debounce lets the click through; the view is passed on
        // unchanged.
        activity.onClick(view);
    }

    final WebViewActivity$$ViewBinder binder;
    final WebViewActivity activity;

    WebViewClickListener(WebViewActivity$$ViewBinder binder, WebViewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
}
