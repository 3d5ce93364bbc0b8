/*
 * Shows the document page's load progress on the activity's progress bar and passes title and
 * progress events on to the default WebChromeClient behaviour.
 */
package com.landario.hejing.transport.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DocumentWebChromeClient extends WebChromeClient {

    final DocumentWebViewActivity activity;

    DocumentWebChromeClient(DocumentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // Progress runs from 0 to 100. At exactly 100 the bar is set to GONE; any lower value,
        // such as 40, makes it visible again.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }

}
