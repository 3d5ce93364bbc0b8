/*
 * Shared test helpers: one lazily started in-process TransportServer on the port of the app's
 * configured API host, resets of the login, payment result and event bus state, and waits for
 * Volley replies, toasts and started screens. Tests call loggedOut or loginAs first so each starts
 * from a known state. They then drive screens with start, type and click, and sync with
 * awaitReplies, awaitToast or awaitStarted. Every wait polls its condition against a 10-second
 * deadline and idles the main looper between polls so that posted callbacks run.
 */
package com.landario.hejing.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.pingplusplus.android.PaymentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import core.base.utils.PrefsUtil;
import de.greenrobot.event.EventBus;

import server.TransportServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: one in-process server the app is pointed at, and waiting for Volley replies,
 * which arrive on the main looper.
 */
public final class TestSupport {
    /**
     * Created once per JVM by server() and shared by every test class. Nothing here resets its
     * data, so users, cards and orders a test changes stay changed for later tests.
     */
    private static TransportServer server;
    /** A successful reply without "data", as a list request may get when there is nothing to list. */
    public static final String NO_DATA = "{\"code\":1,\"msg\":\"成功\"}";

    private TestSupport() {
    }

    /** The running server, on the port of the app's setting "api.host" (set in the pom). */
    public static synchronized TransportServer server() {
        // The synchronized null check makes the start run only once, so the port is bound a single
        // time.
        if (server == null) {
            server = new TransportServer();
            try {
                // Only the port of the configured host is used; URI.getPort gives -1 when the host
                // string has no explicit port.
                server.start(java.net.URI.create(ApiConfig.getHost()).getPort());
            } catch (java.io.IOException e) {
                // Rethrown unchecked so callers need not declare IOException; the test that first
                // needs the server fails.
                throw new RuntimeException(e);
            }
        }
        return server;
    }

    /**
     * Starts the server, forgets any stored login and any payment result a test set, and drops
     * the screens earlier tests left subscribed to the event bus.
     */
    public static TransportServer loggedOut() {
        TransportServer s = server();
        LoginPrefs.clearAll();
        // Passing null clears a payment result an earlier test queued with setNextResult, so later
        // payment runs do not inherit it.
        PaymentActivity.setNextResult(null);
        freshEventBus();
        return s;
    }

    /** A new default EventBus: screens of earlier tests are never destroyed, so never unregister. */
    private static void freshEventBus() {
        try {
            // Clearing the static singleton makes the next EventBus.getDefault() build a new bus,
            // which drops every old subscriber at once instead of unregistering each one.
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs the user in as LoginActivity does: the cached user, its token and id. */
    public static JSONObject loginAs(String phone) {
        // loggedOut runs first, so the old login is cleared before the new user's token and userId
        // are stored.
        JSONObject user = loggedOut().users.session(phone);
        // The whole user is stored as JSON under "userinfo" in the "trans" prefs, ahead of any
        // screen start.
        PrefsUtil.getInstance("trans").putString("userinfo", user.toJSONString()).commit();
        LoginPrefs.setToken(user.getString("token"));
        LoginPrefs.setUserId(user.getIntValue("userId"));
        return user;
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time. The condition is tested again after each idle and
        // sleep, so a condition that comes true on the last round still passes.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs callbacks that Volley posted to the main looper; the 20 ms sleep lets
            // the network threads deliver further replies.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Idles the main looper until Volley has handed every reply to its callback (replies that
     * earlier tests left on their looper count as handed over).
     */
    public static void awaitReplies() throws ReflectiveOperationException {
        // Reads NetRequest's static queue and Volley's set of current requests by reflection. When
        // no request was ever made the static is null, and the empty set makes the wait return at
        // once.
        java.lang.reflect.Field queue = core.base.network.NetRequest.class.getDeclaredField("queue");
        java.lang.reflect.Field current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
        queue.setAccessible(true);
        current.setAccessible(true);
        // The live set is used, not a copy, so requests added while waiting are also awaited.
        java.util.Set<com.android.volley.Request<?>> requests = queue.get(null) == null ? java.util.Collections.emptySet()
                : (java.util.Set<com.android.volley.Request<?>>) current.get(queue.get(null));
        waitUntil(() -> {
            // Locks the set as Volley does when it adds and removes requests, so the stream does
            // not race those threads.
            synchronized (requests) {
                return requests.stream().allMatch(com.android.volley.Request::hasHadResponseDelivered);
            }
        });
        // A final idle runs any work that the delivered callbacks posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast (since the last click) and returns its text. */
    public static String awaitToast() {
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the activity starts another one and returns its intent. */
    public static Intent awaitStarted(Activity activity) {
        // Peek leaves the intent queued while waiting; get then takes it off, so the next call
        // sees the following start.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup runs create, start, postCreate, resume and visible, so the screen is laid out and
        // its resume-time requests are sent before it is returned.
        return controller.setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks and returns the toast the click brings (after the server's reply). */
    public static String toastAfter(Activity activity, int id) {
        click(activity, id);
        return awaitToast();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** How many of the pre-draw listeners of the view's window are of the named class. */
    public static long preDrawListeners(View view, String type) throws ReflectiveOperationException {
        // Reads the observer's private listener holder by reflection; its mData field holds the
        // list, and the holder is null when no listener was ever added.
        java.lang.reflect.Field listeners = android.view.ViewTreeObserver.class.getDeclaredField("mOnPreDrawListeners");
        listeners.setAccessible(true);
        Object array = listeners.get(view.getViewTreeObserver());
        if (array == null)
            return 0;
        java.lang.reflect.Field data = array.getClass().getDeclaredField("mData");
        data.setAccessible(true);
        // Matches on getSimpleName, so the name given must be the bare class name as the JVM
        // reports it.
        return ((java.util.List<?>) data.get(array)).stream().filter(l -> l.getClass().getSimpleName().equals(type)).count();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        // The toast record is cleared before the click so awaitToast only sees toasts this click
        // caused.
        ShadowToast.reset();
        view.performClick();
        // One idle runs what the click posted directly; server replies come later and need
        // waitUntil or awaitToast.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
