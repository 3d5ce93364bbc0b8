/*
 * Keeps link navigation inside WebViewActivity's webView.
 */
package com.landario.hejing.transport.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        // Returning false tells the WebView to handle the URL itself rather than treating the
        // navigation as overridden.
        return false;
    }

    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }
}
