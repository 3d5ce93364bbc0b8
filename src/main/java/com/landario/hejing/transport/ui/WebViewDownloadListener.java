/*
 * Lets a web view pass downloads on to other apps. Each download start becomes an ACTION_VIEW
 * intent for its url, launched from the given activity. The user agent, content disposition, type
 * and length are ignored.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in a web view to the system, which opens its url.
 */
class WebViewDownloadListener implements DownloadListener {
    final Activity activity;

    WebViewDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
