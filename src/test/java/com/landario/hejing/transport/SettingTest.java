/*
 * Drives the settings screen and the pages it opens under Robolectric, against the shared
 * TransportServer that TestSupport supplies, after TestSupport.loginAs has stored a session.
 * settingRows works through the rows in a fixed order: contact, share, version check with download
 * and install, then logout last, because logout clears the stored token. webPagesLoadAndGoBack
 * follows the about page into the generic web page, which reuses the same intent, and then into
 * the document page, whose URL it also fetches directly. The server's latestVersion is shared
 * state, so the test lowers it only briefly and then puts it back.
 */
package com.landario.hejing.transport;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.service.UpdateVersionService;
import com.landario.hejing.transport.ui.AboutActivity;
import com.landario.hejing.transport.ui.DocumentWebViewActivity;
import com.landario.hejing.transport.ui.IntegralActivity;
import com.landario.hejing.transport.ui.LoginActivity;
import com.landario.hejing.transport.ui.SettingActivity;
import com.landario.hejing.transport.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;

import server.TransportServer;

import static com.landario.hejing.transport.TestSupport.awaitStarted;
import static com.landario.hejing.transport.TestSupport.click;
import static com.landario.hejing.transport.TestSupport.start;
import static com.landario.hejing.transport.TestSupport.toastAfter;
import static com.landario.hejing.transport.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, the web pages and points. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Dialog views live in the dialog's own window, so they are looked up on the dialog rather
     * than on the activity; an absent id ends in a NullPointerException on performClick.
     */
    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void settingRows() throws Exception {
        TestSupport.loginAs("13800000001");
        SettingActivity setting = start(SettingActivity.class, new Intent());

        // The contact row opens a confirm dialog. Confirming it raises an alert whose message must
        // equal the service_phone resource, not a literal.
        click(setting, R.id.tv_contact_customer);
        clickIn(ShadowDialog.getLatestDialog(), R.id.success_confirm_tv);
        assertEquals(setting.getString(R.string.service_phone), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The share row is expected to end in the toast 取消！, read through toastAfter.
        assertEquals("取消！", toastAfter(setting, R.id.tv_share));

        click(setting, R.id.tv_version);
        // The version check replies asynchronously, so the test polls until the update dialog with
        // its confirm button exists before pressing it.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.message_confirm_btn) != null);
        // Toasts are cleared here so that none raised before the confirm can be mistaken for one
        // from the download path.
        ShadowToast.reset();
        clickIn(ShadowDialog.getLatestDialog(), R.id.message_confirm_btn);
        Application app = RuntimeEnvironment.getApplication();
        // Confirming starts UpdateVersionService as a service, and its intent is taken from the
        // application shadow's queue of started services.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpdateVersionService.class.getName(), download.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the service is built from that
        // intent and its command is run by hand with start id 1.
        Robolectric.buildIntentService(UpdateVersionService.class, download).create().startCommand(0, 1);
        // The service ends by starting an install activity. Its data URI must read back exactly
        // the bytes the server holds for files/transport.apk, so the whole file has to have been
        // written.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertArrayEquals(TestSupport.server().files.get("files/transport.apk"), app.getContentResolver().openInputStream(install.getData()).readAllBytes());

        TransportServer server = TestSupport.server();
        // With latestVersion at 1 the same row reports 已是最新版本. The finally block sets it back to 2
        // so that later tests sharing the server still see an update.
        server.data.latestVersion = 1;
        try {
            assertEquals("已是最新版本", toastAfter(setting, R.id.tv_version));
        } finally {
            server.data.latestVersion = 2;
        }

        // Logout finishes the settings screen and starts LoginActivity. That activity is started
        // before the stored token is read, and the token must then be empty.
        click(setting, R.id.logout_btn);
        assertTrue(setting.isFinishing());
        Intent login = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        start(LoginActivity.class, login);
        assertEquals("", LoginPrefs.getToken());
    }

    @Test
    public void webPagesLoadAndGoBack() throws Exception {
        TestSupport.loginAs("13800000001");
        SettingActivity setting = start(SettingActivity.class, new Intent());
        // The about intent is kept because the web page section below retargets it with setClass,
        // and setClass keeps the URL and title extras.
        click(setting, R.id.tv_about);
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity a = start(AboutActivity.class, about);
        assertEquals("关于我们", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        WebView aboutWeb = a.findViewById(R.id.webView);
        assertEquals(ApiConfig.URL_ABOUT, shadowOf(aboutWeb).getLastLoadedUrl());
        // Firing the WebView's download listener with an APK URL makes the activity start an
        // intent whose data is that same URL.
        shadowOf(aboutWeb).getDownloadListener().onDownloadStart(ApiConfig.getHost() + "/files/app.apk", "", "", "application/vnd.android.package-archive", 10);
        assertEquals(Uri.parse(ApiConfig.getHost() + "/files/app.apk"), shadowOf(a).getNextStartedActivity().getData());
        click(a, R.id.title_bar_left);
        assertTrue(a.isFinishing());

        // the banner's page, with the same extras
        WebViewActivity page = start(WebViewActivity.class, about.setClass(setting, WebViewActivity.class));
        WebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(ApiConfig.URL_ABOUT, shadow.getLastLoadedUrl());
        assertEquals("关于我们", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        // The chrome client registered by the activity drives the progress bar: at 40 the bar is
        // visible, and at 100 it is gone.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, page.findViewById(R.id.progressBar).getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());

        // Two history entries give the WebView something to go back to. The back key is then
        // consumed, calls goBack exactly once and leaves the activity open.
        shadow.pushEntryToHistory(ApiConfig.URL_ABOUT);
        shadow.pushEntryToHistory(ApiConfig.URL_ABOUT + "#more");
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // This page also hands downloads to an ACTION_VIEW activity, here with an empty mimetype
        // and a zero length.
        shadow.getDownloadListener().onDownloadStart(ApiConfig.getImageUrl("files/transport.apk"), "", "", "", 0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());

        // open is a static starter that launches the document page from the given activity with a
        // key and a title; the intent it started is then run.
        DocumentWebViewActivity.open(page, "fwxy", "服务协议");
        DocumentWebViewActivity doc = start(DocumentWebViewActivity.class, shadowOf(page).getNextStartedActivity());
        String url = shadowOf((WebView) doc.findViewById(R.id.webView)).getLastLoadedUrl();
        // The loaded URL must be documentUrl followed by a query that carries key=fwxy; the URL
        // doubles as the failure message.
        assertTrue(url, url.startsWith(ApiConfig.documentUrl + "?") && url.contains("key=fwxy"));
        // The URL is fetched over a real connection to the test server, and the body must contain
        // the title that was passed to open.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("服务协议"));
        }
    }

    @Test
    public void pointsShowCachedScore() {
        // A fresh phone number gives a new user record, so the seeded score cannot clash with
        // users that other tests change.
        String phone = AccountTest.freshPhone();
        AccountTest.newUser(TestSupport.server(), phone);
        // The score is set on the server record before logging in, and the screen must show
        // exactly 35 as soon as it starts, with no waiting.
        TestSupport.server().users.byPhone(phone).put("score", "35");
        TestSupport.loginAs(phone);
        IntegralActivity points = start(IntegralActivity.class, new Intent());
        assertEquals("35", ((TextView) points.findViewById(R.id.tv_integral_count)).getText().toString());
    }
}
