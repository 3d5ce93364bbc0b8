/*
 * Robolectric tests for the message list screen. Each test makes its own user with a chosen number
 * of server messages, logs in, starts MessageActivity and reads the RecyclerView inside
 * AdvanceSwipeRefresh. The first test covers a first page of 20 rows, loading the rest on scroll,
 * swiping a row to show its delete label, and deletes the server refuses or accepts, one at a time
 * or two in flight. The second covers the empty view, the error view while the server is stopped,
 * and the move to login when the token has expired.
 */
package com.landario.hejing.transport;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.ui.LoginActivity;
import com.landario.hejing.transport.ui.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;

import core.base.views.recyclerview.AdvanceSwipeRefresh;
import server.TransportServer;

import static com.landario.hejing.transport.TestSupport.awaitToast;
import static com.landario.hejing.transport.TestSupport.start;
import static com.landario.hejing.transport.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message list: pages, empty and error views, swipe and delete. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private static RecyclerView list(MessageActivity a) {
        return ((AdvanceSwipeRefresh) a.findViewById(R.id.swiperefresh)).getRecyclerview();
    }

    private static int rows(MessageActivity a) {
        return list(a).getAdapter().getItemCount();
    }

    /** A user of its own with n messages, logged in; returns its messages on the server. */
    private static List<JSONObject> userWithMessages(TransportServer server, int n) {
        // freshPhone gives a phone no other test uses, so the messages counted below belong only
        // to this user.
        String phone = AccountTest.freshPhone();
        AccountTest.newUser(server, phone);
        // setCheckState runs once for each wanted message; the tests below rely on n calls leaving
        // n messages, with 25 filling the list and 0 showing the empty view.
        for (int i = 0; i < n; i++)
            server.setCheckState(phone, "2");
        TestSupport.loginAs(phone);
        int id = server.users.byPhone(phone).getIntValue("userId");
        List<JSONObject> mine = new java.util.ArrayList<>();
        // This user's messages are collected in the server's order, which the tests take as the
        // row order.
        for (JSONObject m : server.users.messages)
            if (m.getIntValue("userId") == id)
                mine.add(m);
        return mine;
    }

    /**
     * Sends a down near the right edge, two moves and an up 400 px to the left of it, all on one
     * row, then idles 500 ms so the row's slide has time to settle.
     */
    private static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        int y = row.getHeight() / 2, w = row.getWidth();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w - 60, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w - 400, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, w - 400, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    @Test
    public void pagesSwipeAndDelete() throws Exception {
        TransportServer server = TestSupport.server();
        List<JSONObject> mine = userWithMessages(server, 25);
        for (int i = 0; i < mine.size(); i++)
            mine.get(i).put("content", "消息" + i);
        MessageActivity a = start(MessageActivity.class, new Intent());
        // The first page holds 20 of the 25 messages.
        waitUntil(() -> rows(a) == 20);
        RecyclerView rv = list(a);
        TextView first = rv.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals(mine.get(0).getString("content"), first.getText().toString());

        // Scrolling far past the end asks for the next page, which adds the remaining 5.
        rv.scrollBy(0, 100000);
        waitUntil(() -> rows(a) == 25);

        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // each bound row sizes its delete label once, and its listener goes
        ShipmentsTest.frame();
        // After a frame, each bound row's one-shot pre-draw listener has removed itself, so none
        // named MessageDeleteLayoutListener is left on the list.
        assertEquals(0, TestSupport.preDrawListeners(rv, "MessageDeleteLayoutListener"));
        View row0 = rv.getChildAt(0), row1 = rv.getChildAt(1);
        // Swiping the second row closes the first one, so only one row is open at a time.
        swipeLeft(row0);
        assertTrue(row0.findViewById(R.id.itemMsgLL).getTranslationX() < 0);
        swipeLeft(row1);
        assertEquals(0f, row0.findViewById(R.id.itemMsgLL).getTranslationX(), 0.1);

        // another user's message is refused; then the own one goes
        JSONObject m = mine.get(1);
        // Giving message 1 another owner's id makes the server refuse the delete and the row
        // stays. Putting the id back lets the same click succeed.
        m.put("userId", 1);
        ShadowToast.reset();
        row1.findViewById(R.id.tv_delete).performClick();
        assertEquals("消息不存在", awaitToast());
        assertEquals(25, rows(a));
        m.put("userId", mine.get(0).getIntValue("userId"));
        ShadowToast.reset();
        row1.findViewById(R.id.tv_delete).performClick();
        assertEquals("删除成功", awaitToast());
        assertEquals(24, rows(a));
        assertFalse(server.users.messages.contains(m));

        // two deletes in flight: each reply removes its own message
        shadowOf(Looper.getMainLooper()).idle();
        // Rows 0 and 1 now hold messages 0 and 2, since message 1 is gone. Deleting both while
        // their requests overlap leaves 22 rows, with message 3 first.
        rv.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        rv.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> rows(a) == 22);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mine.get(3).getString("content"), ((TextView) rv.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void emptyAndErrorViews() throws Exception {
        TransportServer server = TestSupport.server();
        userWithMessages(server, 0);
        MessageActivity a = start(MessageActivity.class, new Intent());
        // With no messages, the empty view is shown.
        waitUntil(() -> a.findViewById(R.id.adv_fl_empty).getVisibility() == View.VISIBLE);

        // The port is read first so that the finally block can restart the server on the same one.
        int port = URI.create(ApiConfig.getHost()).getPort();
        server.stop();
        try {
            ((AdvanceSwipeRefresh) a.findViewById(R.id.swiperefresh)).showRefresh();
            waitUntil(() -> a.findViewById(R.id.adv_fl_error).getVisibility() == View.VISIBLE);
        } finally {
            server.start(port);
        }
        // With an expired token, retrying from the error view must send the user to login.
        LoginPrefs.setToken("expired");
        a.findViewById(R.id.adv_fl_error).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}

