/*
 * Keeps link clicks inside the about screen by loading each requested URL into the activity's
 * webView field instead of leaving the page.
 */
package com.landario.hejing.transport.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutWebViewClient extends WebViewClient {

    final AboutActivity activity;

    AboutWebViewClient(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        return false;
    }

}
