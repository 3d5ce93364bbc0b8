/*
 * Exercises BusinessRangeActivity against the in-process TransportServer. It covers paging a
 * user's business ranges into the swipe-refresh list, deleting one, adding one through the
 * province and city wheel dialog, and the empty and error views. Each test seeds server state,
 * opens the screen through TestSupport.start, then polls with waitUntil because replies arrive
 * asynchronously. item() is the shared way to reach a row: it scrolls the row into place and idles
 * the main looper so that a view holder exists.
 */
package com.landario.hejing.transport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.ui.BusinessRangeActivity;
import com.landario.hejing.transport.ui.LoginActivity;
import com.landario.hejing.transport.view.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import core.base.views.recyclerview.AdvanceSwipeRefresh;

import server.TransportServer;

import static com.landario.hejing.transport.TestSupport.awaitStarted;
import static com.landario.hejing.transport.TestSupport.start;
import static com.landario.hejing.transport.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessRangeTest {

    private static BusinessRangeActivity open() {
        return start(BusinessRangeActivity.class, new Intent(RuntimeEnvironment.getApplication(), BusinessRangeActivity.class));
    }

    private static RecyclerView list(BusinessRangeActivity a) {
        return ((AdvanceSwipeRefresh) a.findViewById(R.id.swiperefresh)).getRecyclerview();
    }

    /** Scrolls to the item and returns its view with the id (or the item itself for 0). */
    private static View item(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled to and the looper idled before it is read.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private static void awaitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pagesDeletesAndAddsRanges() {
        JSONObject u = ProfileTest.freshUser("2");
        TransportServer s = TestSupport.server();
        // Ids are 100000 + userId*100 + i, so for userId 2 they run from 100200 to 100220 and stay
        // apart from other users' ranges while each user has fewer than 100.
        for (int i = 0; i < 21; i++)
            s.users.ranges.add(new JSONObject().fluentPut("id", 100000 + u.getIntValue("userId") * 100 + i)
                    .fluentPut("userId", u.getIntValue("userId")).fluentPut("capital", "广东省").fluentPut("city", "城" + i));
        BusinessRangeActivity a = open();
        RecyclerView rv = list(a);
        // 22 rows are a first page of 20 ranges plus the row before them and the footer. Scrolling
        // far past the end loads the 21st range, which gives 23.
        waitUntil(() -> rv.getAdapter().getItemCount() == 22);
        rv.scrollBy(0, 100000);
        waitUntil(() -> rv.getAdapter().getItemCount() == 23);

        // Position 1 is the first range row; deleting it leaves 20 of this user's 21 ranges on the
        // server.
        item(rv, 1, R.id.tv_delete).performClick();
        awaitToast("删除成功");
        waitUntil(() -> rv.getAdapter().getItemCount() == 22);
        assertEquals(20, count(s.users.ranges, u));

        // After the delete the footer sits at position 21. The first tap only checks that cancel
        // closes the picker.
        item(rv, 21, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        item(rv, 21, 0).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.id_province)).setCurrentItem(1);
        dialog.findViewById(R.id.tv_confirm).performClick();
        awaitToast("添加成功");
        assertFalse(dialog.isShowing());
        // The server puts a new range first, and the reloaded list shows it as the top range row
        // at position 1.
        JSONObject added = s.users.ranges.get(0);
        assertEquals(u.getIntValue("userId"), added.getIntValue("userId"));
        assertEquals("浙江省/杭州市", added.getString("capital") + "/" + added.getString("city"));
        waitUntil(() -> added.getString("city").equals(((TextView) item(rv, 1, R.id.tv_city)).getText().toString()));
    }

    /**
     * Only this user's entries are counted, because the server's list also holds other users'
     * ranges.
     */
    private static int count(List<JSONObject> all, JSONObject u) {
        int n = 0;
        for (JSONObject o : all)
            n += o.getIntValue("userId") == u.getIntValue("userId") ? 1 : 0;
        return n;
    }

    @Test
    public void showsEmptyAndErrorViews() {
        ProfileTest.freshUser("2");
        BusinessRangeActivity a = open();
        waitUntil(() -> a.findViewById(R.id.adv_fl_empty).getVisibility() == View.VISIBLE);
        // the empty view leaves the footer reachable: a touch on it opens the picker
        View footer = item(list(a), 1, 0);
        int[] at = new int[2];
        footer.getLocationInWindow(at);
        View root = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With a token the server rejects, the second screen must show its error view and then
        // start LoginActivity.
        LoginPrefs.setToken("expired");
        BusinessRangeActivity b = open();
        waitUntil(() -> b.findViewById(R.id.adv_fl_error).getVisibility() == View.VISIBLE);
        assertEquals(LoginActivity.class.getName(), awaitStarted(b).getComponent().getClassName());
    }
}
