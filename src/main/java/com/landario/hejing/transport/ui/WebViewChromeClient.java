/*
 * Mirrors a WebView's page title and load progress onto WebViewActivity's title text and progress
 * bar, then lets the default handling run.
 */
package com.landario.hejing.transport.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {

    @Override
    public void onReceivedTitle(WebView view, String title) {//标题
        activity.tv_title.setText(title);
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, final int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // At 100 the bar is hidden; any lower value, such as 45, shows it, so a new page load
        // brings it back.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }

    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }
}
