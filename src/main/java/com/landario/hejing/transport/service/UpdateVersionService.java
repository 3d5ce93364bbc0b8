/*
 * Runs on IntentService's worker thread, handling queued intents one at a time. It streams the
 * file named by the "url" extra into the app's external cache dir, then starts an installer
 * activity through a FileProvider URI. Every download overwrites the same update.apk.
 */
package com.landario.hejing.transport.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import core.base.common.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包（extra "url"），完成后打开安装界面
 */
public class UpdateVersionService extends IntentService {
    private static final String TAG = "UpdateVersionService";

    public UpdateVersionService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        File apk = new File(getExternalCacheDir(), "update.apk");
        try {
            // A missing extra makes new URL(null) throw MalformedURLException, which is an
            // IOException, so it is only logged.
            HttpURLConnection connection = (HttpURLConnection) new URL(intent.getStringExtra("url")).openConnection();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.close();
            in.close();
            connection.disconnect();
        } catch (IOException e) {
            Logger.error(TAG, "下载失败：" + e);
            // Any download error returns before the install step, so no installer opens.
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        // The authority must match a provider declared for this app whose paths cover the external
        // cache dir; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.landario.hejing.transport.update", apk);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a service, and the read grant lets the
        // installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }
}
