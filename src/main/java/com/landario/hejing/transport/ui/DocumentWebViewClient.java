/*
 * Keeps navigation inside the document screen by loading every link the page requests into the
 * activity's own webView field.
 */
package com.landario.hejing.transport.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DocumentWebViewClient extends WebViewClient {

    final DocumentWebViewActivity activity;

    DocumentWebViewClient(DocumentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        return false;
    }

}
