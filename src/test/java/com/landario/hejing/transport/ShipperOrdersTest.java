/*
 * Follows the shipper's orders through the tabs of TabMainActivity. Orders are created directly on
 * the shared test server, and driver-side steps are posted over HTTP as a second user. Because the
 * server keeps each order as the very JSONObject returned here, assertions read its live fields
 * after every UI action. row switches the ViewPager to page state − 1 and polls, scrolling through
 * the page fragment's list, until the order's row is bound. The states asserted are 1 posted, 2
 * taken, 3 signed, 4 received and 0 cancelled.
 */
package com.landario.hejing.transport;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.ui.CommentActivity;
import com.landario.hejing.transport.ui.PayActivity;
import com.landario.hejing.transport.ui.SendOrderDetail;
import com.landario.hejing.transport.ui.ShowPicVPActivity;
import com.landario.hejing.transport.ui.TabMainActivity;
import com.landario.hejing.transport.ui.TransportStatusActivity;
import com.landario.hejing.transport.ui.fragment.OrderStatusFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import core.base.views.recyclerview.AdvanceSwipeRefresh;
import server.TransportServer;

import static com.landario.hejing.transport.ShipmentsTest.list;
import static com.landario.hejing.transport.TestSupport.awaitStarted;
import static com.landario.hejing.transport.TestSupport.awaitToast;
import static com.landario.hejing.transport.TestSupport.click;
import static com.landario.hejing.transport.TestSupport.start;
import static com.landario.hejing.transport.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shipper's orders: the four tabs, their buttons, the detail, rating and tracking. */
@RunWith(RobolectricTestRunner.class)
public class ShipperOrdersTest {
    /**
     * The same number is used to log in and to create orders, so every created order belongs to
     * the logged-in shipper.
     */
    private static final String SHIPPER = "13800000001";
    private TransportServer server;
    private TabMainActivity home;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.loginAs(SHIPPER);
        // Position 1 opens the orders tab, the position to which a successful post also returns
        // the user.
        home = start(TabMainActivity.class, new Intent().putExtra("position", 1));
    }

    /** A posted order of the shipper, with one goods photo. */
    private JSONObject order(String goods) {
        Map<String, String> p = new HashMap<>();
        p.put("start", "浙江省杭州市");
        p.put("end", "广东省广州市");
        p.put("goodsName", goods);
        p.put("fee", "1000");
        p.put("payType", "1");
        p.put("sendPhone", "13811112222");
        // The photo bytes are stored before the order that refers to them by path is created.
        server.files.put("files/goods.png", new byte[]{1});
        // create returns the server's own order record, so changes the server makes later are
        // visible through this object.
        return server.orders.create(server.users.byPhone(SHIPPER), p, Collections.singletonList("files/goods.png"));
    }

    /** The driver's step through the server: take (deposit paid offline) or sign. */
    private void driver(String url, JSONObject order) throws Exception {
        // The driver is the user with the second phone number. Its session token, with the order's
        // indentNo and indentId, is sent as a form-encoded POST body.
        String token = server.users.session("13800000002").getString("token");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("token=" + token + "&indentNo=" + order.getString("indentNo")
                + "&indentId=" + order.getString("indentId")).getBytes(StandardCharsets.UTF_8));
        // The step has succeeded only if the reply body contains "code":1.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":1"));
    }

    /** Shows the tab of the state and waits for the order's row in it. */
    private View row(int state, String goods) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(state - 1);
        // The one-element array lets the polling lambda hand the found row back out.
        View[] found = new View[1];
        waitUntil(() -> {
            ShipmentsTest.frame();
            // The fragment for the state may not exist yet or may have no view, so the poll just
            // retries later.
            Fragment f = page(state);
            if (f != null) {
                RecyclerView rv = ((AdvanceSwipeRefresh) f.getView().findViewById(R.id.swiperefresh)).getRecyclerview();
                for (int i = 0; i < rv.getAdapter().getItemCount() && found[0] == null; i++) {
                    // Each position is scrolled to and laid out first, because
                    // findViewHolderForAdapterPosition returns only holders that are bound.
                    rv.scrollToPosition(i);
                    ShipmentsTest.frame();
                    View v = rv.findViewHolderForAdapterPosition(i).itemView;
                    if (goods.equals(((TextView) v.findViewById(R.id.good_name)).getText().toString()))
                        found[0] = v;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The home tab's page fragment of the state, once it has its view; else null. */
    private OrderStatusFragment page(int state) {
        // The order pages are child fragments of the home tabs. The page is matched by a status
        // argument equal to the state, and only once it has a view.
        for (Fragment tab : home.getSupportFragmentManager().getFragments())
            for (Fragment f : tab.getChildFragmentManager().getFragments())
                if (f instanceof OrderStatusFragment && f.getArguments().getInt("status") == state && f.getView() != null)
                    return (OrderStatusFragment) f;
        return null;
    }

    /**
     * The button's label is read before the click, because the click can change it. Toasts are
     * cleared so that awaitToast sees only new ones. A dialogButton of 0 means no dialog is
     * expected.
     */
    private static String button(View row, int dialogButton) {
        TextView b = row.findViewById(R.id.btn_order_status);
        String text = b.getText().toString();
        ShadowToast.reset();
        b.performClick();
        if (dialogButton != 0)
            ShadowDialog.getLatestDialog().findViewById(dialogButton).performClick();
        return text;
    }

    @Test
    public void postedOrderIsCancelledOnlyBeforeItIsTaken() throws Exception {
        JSONObject a = order("取消测试A"), b = order("取消测试B");
        // Cancelling in the dialog leaves the order posted in state 1. Confirming then cancels it,
        // and its state drops to 0.
        assertEquals("取消订单", button(row(1, "取消测试A"), R.id.cancel_btn));
        assertEquals(1, a.getIntValue("state"));
        button(row(1, "取消测试A"), R.id.confirm_btn);
        assertEquals("订单已取消", awaitToast());
        assertEquals(0, a.getIntValue("state"));

        View rowB = row(1, "取消测试B");
        // Row B was fetched while the order was still posted. After the driver takes it, the stale
        // cancel button reaches the server and is refused, and the order stays in state 2.
        driver(ApiConfig.offlinePayUrl, b);
        button(rowB, R.id.confirm_btn);
        assertEquals("订单已被接单，不能取消", awaitToast());
        assertEquals(2, b.getIntValue("state"));

        // Tapping the row opens SendOrderDetail with the tab's status and the order's id as
        // extras.
        rowB.performClick();
        Intent detail = awaitStarted(home);
        assertEquals(SendOrderDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("status", 0));
        assertEquals(b.getString("indentId"), detail.getStringExtra("id"));
        // a page reply without "data" empties the page
        TestSupport.awaitReplies();
        OrderStatusFragment page = page(1);
        page.onResult(true, TestSupport.NO_DATA, null, "get");
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.adv_fl_empty).getVisibility());
    }

    @Test
    public void takenOrderIsPaidConfirmedAndRated() throws Exception {
        JSONObject o = order("评价测试");
        driver(ApiConfig.offlinePayUrl, o);
        assertEquals("立即支付", button(row(2, "评价测试"), 0));
        Intent pay = awaitStarted(home);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Paying for a taken order opens PayActivity with type 1, the order's beforePayFee as the
        // amount and its indentId.
        assertEquals(1, pay.getIntExtra("type", 0));
        assertEquals(o.getString("beforePayFee"), pay.getStringExtra("amount"));
        assertEquals(o.getString("indentId"), pay.getStringExtra("indentId"));

        o.put("isBeforePay", 1); // paid as WalletTest pays it
        driver(ApiConfig.SIGN_ORDER, o);
        // Once the driver has signed, the order is in tab 3. Confirming receipt there sets state
        // 4, and the ViewPager moves to page 3 by itself.
        assertEquals("确认收货", button(row(3, "评价测试"), R.id.replace_btn));
        assertEquals("发货人已确认收货", awaitToast());
        assertEquals(4, o.getIntValue("state"));
        waitUntil(() -> ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem() == 3);

        assertEquals("去评价", button(row(4, "评价测试"), 0));
        Intent rate = awaitStarted(home);
        CommentActivity comment = start(CommentActivity.class, rate);
        click(comment, R.id.comment_btn);
        // Submitting without a star is refused. star_image4 gives a rating of 4, which is stored
        // on the order together with isComment 1.
        assertEquals("请给司机评分", ShadowToast.getTextOfLatestToast());
        click(comment, R.id.star_image4);
        click(comment, R.id.comment_btn);
        assertEquals("评价成功", awaitToast());
        assertTrue(comment.isFinishing());
        assertEquals(1, o.getIntValue("isComment"));
        assertEquals(4, o.getIntValue("starLevel"));

        ShadowToast.reset();
        // Rating again from the same intent is refused by the server, and starLevel stays 4.
        CommentActivity again = start(CommentActivity.class, rate);
        click(again, R.id.star_image2);
        click(again, R.id.comment_btn);
        assertEquals("该订单已评价", awaitToast());
        assertEquals(4, o.getIntValue("starLevel"));
    }

    @Test
    public void detailShowsPhotosTrackingAndConfirmsReceipt() throws Exception {
        // The order is taken and signed first, so it sits in tab 3 and its detail offers 确认收货.
        JSONObject o = order("详情测试");
        driver(ApiConfig.offlinePayUrl, o);
        o.put("isBeforePay", 1);
        driver(ApiConfig.SIGN_ORDER, o);
        row(3, "详情测试").performClick();
        SendOrderDetail detail = start(SendOrderDetail.class, awaitStarted(home));
        // The detail fills in asynchronously, so the test waits until the indentNo field ends with
        // the order's number.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.indentNo)).getText().toString().endsWith(o.getString("indentNo")));
        assertEquals("确认收货", ((TextView) detail.findViewById(R.id.btn_order)).getText().toString());

        list(detail, R.id.recycleview_send).getChildAt(0).performClick();
        Intent pics = awaitStarted(detail);
        assertEquals(ShowPicVPActivity.class.getName(), pics.getComponent().getClassName());
        // Tapping a photo opens the viewer with the order's goodsIco list passed as a string-list
        // extra.
        assertEquals(o.getJSONArray("goodsIco"), pics.getStringArrayListExtra("photoUrlsJson"));

        click(detail, R.id.sendPhone);
        assertEquals(detail.getString(R.string.call_phone), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        click(detail, R.id.title_bar_right);
        TransportStatusActivity track = start(TransportStatusActivity.class, awaitStarted(detail));
        // The tracking list must hold two entries, the first of which mentions 签收.
        waitUntil(() -> list(track, R.id.swipe_transtatus).getAdapter().getItemCount() == 2);
        assertTrue(((TextView) list(track, R.id.swipe_transtatus).getChildAt(0).findViewById(R.id.transport_address)).getText().toString().contains("签收"));

        // Confirming receipt from the detail screen finishes it and sets the order to state 4.
        click(detail, R.id.btn_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.replace_btn).performClick();
        assertEquals("发货人已确认收货", awaitToast());
        assertTrue(detail.isFinishing());
        assertEquals(4, o.getIntValue("state"));
    }
}
