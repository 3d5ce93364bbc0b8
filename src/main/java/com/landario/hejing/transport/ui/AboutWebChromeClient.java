/*
 * Mirrors the WebView's page title and load progress into AboutActivity's title text and progress
 * bar, then lets the base WebChromeClient handle each event as usual.
 */
package com.landario.hejing.transport.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AboutWebChromeClient extends WebChromeClient {
    final AboutActivity activity;

    AboutWebChromeClient(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.tv_title.setText(title);
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);

        // The bar hides only at exactly 100; any lower value, such as 0 when a new page starts,
        // makes it visible again.
        if (newProgress == 100)
            activity.progressBar.setVisibility(View.GONE);
        else activity.progressBar.setVisibility(View.VISIBLE);
        super.onProgressChanged(view, newProgress);
    }
}
