/*
 * Covers the driver's side of orders against the in-process TransportServer. It drives the three
 * TakeOrderFragment pages inside TabMainActivity's orders tab and TakeOrderDetail. setUp logs in
 * as the seeded driver and posts a sticky LocationEvent so that signing records carry a known
 * place, and tearDown removes it so it does not leak into other tests. order() seeds orders
 * through the server as the seeded shipper. firstRow() or detail() opens a screen and stores it in
 * screen, and the tap, dialog, payment, photo and signing helpers then read from that activity, so
 * one of those two must run first.
 */
package com.landario.hejing.transport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.ui.PayActivity;
import com.landario.hejing.transport.ui.TabMainActivity;
import com.landario.hejing.transport.ui.TakeOrderDetail;
import com.landario.hejing.transport.ui.fragment.TakeOrderFragment;
import com.lling.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import server.TransportServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's orders (ReceiptFragment's three pages) and the driver's order detail. */
@RunWith(RobolectricTestRunner.class)
public class DriverOrdersTest {
    private TransportServer s;
    /**
     * Set by firstRow() and detail(). assertPaysDeposit and pickPhoto read started intents from
     * it.
     */
    private Activity screen;

    @Before
    public void setUp() {
        TestSupport.loginAs("13800000002");
        s = TestSupport.server();
        LocationEvent at = new LocationEvent(null);
        at.city = "杭州市";
        at.district = "西湖区";
        // Sticky, so screens that register later still receive the place. assertSigned expects
        // city plus district, "杭州市西湖区", as the record address.
        EventBus.getDefault().postSticky(at);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().removeStickyEvent(LocationEvent.class);
    }

    /** A shipper's order; state 2 when the seed driver has taken it (his deposit paid). */
    private JSONObject order(int payType, int state) {
        // The tests use payType 1, which the detail shows as prepay, and payType 4, which turns
        // signing into the receipt sign-off that needs a photo. With this fee of 1000 the tests
        // expect a deposit of 100.00.
        Map<String, String> p = new HashMap<>();
        p.put("start", "杭州");
        p.put("end", "上海");
        p.put("goodsName", "布料");
        p.put("sendName", "张三");
        p.put("sendPhone", "13900000001");
        p.put("fee", "1000");
        p.put("payType", payType + "");
        JSONObject o = s.orders.create(s.users.byPhone("13800000001"), p, new ArrayList<>());
        // State 1 leaves the order open for taking; any higher state assigns it to the seeded
        // driver.
        if (state > 1)
            o.fluentPut("driverId", s.users.byPhone("13800000002").getString("userId")).put("state", state);
        return o;
    }

    /** The driver's orders tab on the given page (1 to take, 2 taken); returns its first row. */
    private View firstRow(int page) {
        // The "position" extra of 2 opens the orders tab. Tab indexes are 0-based while pages are
        // 1-based, so page 1 selects tab 0.
        TabMainActivity main = TestSupport.start(TabMainActivity.class, new Intent().putExtra("position", 2));
        screen = main;
        ((TabLayout) main.findViewById(R.id.Take_order_tablayout)).getTabAt(page - 1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A one-element array lets the lambda hand the list out, since it cannot assign a local
        // variable.
        RecyclerView[] list = new RecyclerView[1];
        TestSupport.waitUntil(() -> {
            // The page fragment or its view may not exist yet, so each poll looks it up again
            // until its first row is bound.
            Fragment f = page(page);
            if (f != null && ((TakeOrderFragment) f).getContentView() != null)
                list[0] = ((TakeOrderFragment) f).getContentView().findViewById(R.id.adv_recyclerview);
            return list[0] != null && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        return list[0].findViewHolderForAdapterPosition(0).itemView;
    }

    /** The receipt tab's page fragment of the given status. */
    private Fragment page(int status) {
        // The pages live in the child fragment managers of the tab fragments and are matched by
        // their "status" argument. The method returns null until the page is created.
        for (Fragment tab : ((TabMainActivity) screen).getSupportFragmentManager().getFragments())
            for (Fragment f : tab.getChildFragmentManager().getFragments())
                if (f instanceof TakeOrderFragment && f.getArguments().getInt("status") == status)
                    return f;
        return null;
    }

    private void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling runs the work the click posted, such as showing a dialog or sending a request,
        // before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The decor view lets the caller find the dialog's buttons by id.
        return d.getWindow().getDecorView();
    }

    private void assertPaysDeposit(JSONObject o) {
        Intent pay = TestSupport.awaitStarted(screen);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(o.getString("indentNo"), pay.getStringExtra("indentNo"));
        assertEquals("100.00", pay.getStringExtra("amount"));
        assertEquals(o.getString("indentId"), pay.getStringExtra("indentId"));
        // Type 2 marks the payment as the driver's deposit for taking the order.
        assertEquals(2, pay.getIntExtra("type", 0));
    }

    /** The order reached state 3 with the driver's "货物已签收" record at the current place. */
    private void assertSigned(JSONObject o) {
        // Signing adds a second record, and the new record comes first in the list, at index 0.
        TestSupport.waitUntil(() -> ((List<?>) o.get("records")).size() == 2);
        assertEquals(3, o.getIntValue("state"));
        assertEquals("货物已签收", o.getJSONArray("records").getJSONObject(0).getString("info"));
        assertEquals("杭州市西湖区", o.getJSONArray("records").getJSONObject(0).getString("address"));
        // the shipper is told of the move
        assertTrue(TestSupport.server().users.messages.stream().anyMatch(m -> m.getIntValue("userId") == o.getIntValue("shipperId")
                && m.getString("content").startsWith("订单" + o.getString("indentNo") + "：")));
    }

    /** Picks one photo through the upload strip's add tile and the picker. */
    private void pickPhoto(RecyclerView strip, String tag) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Writes a tiny receipt.jpg into the public pictures folder so the picker has a file to
        // list.
        Files.write(new File(dir, "receipt.jpg").toPath(), new byte[]{1, 2, 3});
        TestSupport.waitUntil(() -> strip.findViewHolderForAdapterPosition(0) != null);
        // Position 0 of the strip is the add tile, which opens the picker.
        tap(strip.findViewHolderForAdapterPosition(0).itemView, R.id.iv_upload_img);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The tag routes the result back to the right strip: the fragment and the detail each use
        // their own tag.
        assertEquals(tag, pick.getStringExtra(PhotoPickerActivity.EXTRA_TAG));
        PhotoPickerActivity picker = TestSupport.start(PhotoPickerActivity.class, pick);
        // The picker's checkbox is found by its tag, which is the file's full path.
        CheckBox box = picker.getWindow().getDecorView().findViewWithTag(dir + "/receipt.jpg");
        box.setChecked(true);
        LinearLayout rows = (LinearLayout) box.getParent();
        // Clicking the last view of the checkbox's parent layout confirms the choice.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        // Two items means the picked photo plus the add tile.
        TestSupport.waitUntil(() -> strip.getAdapter().getItemCount() == 2);
    }

    @Test
    public void takingAnOrderOpensTheDepositPaymentAndARowOpensTheDetail() {
        JSONObject o = order(1, 1);
        View row = firstRow(1);
        assertEquals("接单", ((TextView) row.findViewById(R.id.btn_order_status)).getText().toString());
        tap(row, R.id.btn_order_status);
        // The dialog's prompt has to name the order's hireFee as the deposit.
        assertEquals("接单需支付订金" + o.getString("hireFee") + "元", ((TextView) dialog().findViewById(R.id.prompt_msg)).getText().toString());
        tap(dialog(), R.id.got_it_tv);
        assertPaysDeposit(o);
        row.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TakeOrderDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("status", 0));
        assertEquals(o.getString("indentId"), detail.getStringExtra("id"));
        // a page reply without "data" empties the page
        TakeOrderFragment f = (TakeOrderFragment) page(1);
        // A page reply without "data" must switch this page to its empty view.
        f.onResult(true, TestSupport.NO_DATA, null, "get");
        assertEquals(View.VISIBLE, f.getContentView().findViewById(R.id.adv_fl_empty).getVisibility());
    }

    @Test
    public void signingForGoodsCompletesTheOrderOnceThePrepayIsPaid() {
        JSONObject o = order(1, 2);
        View row = firstRow(2);
        assertEquals("货物签收", ((TextView) row.findViewById(R.id.btn_order_status)).getText().toString());
        ShadowToast.reset();
        tap(row, R.id.btn_order_status);
        tap(dialog(), R.id.replace_btn);
        // Without the shipper's prepay the server refuses delivery, and the order stays in state
        // 2.
        assertEquals("发货方需先支付预付款才可进行送货", TestSupport.awaitToast());
        assertEquals(2, o.getIntValue("state"));
        o.put("isBeforePay", 1);
        tap(row, R.id.btn_order_status);
        tap(dialog(), R.id.replace_btn);
        assertSigned(o);
        // After signing, the pager moves on to the third page, index 2.
        TestSupport.waitUntil(() -> ((ViewPager) screen.findViewById(R.id.Take_order_viewpager)).getCurrentItem() == 2);
    }

    @Test
    public void completedRowsScrolledIntoViewShowTheirOwnRating() throws Exception {
        // newest first: the five unrated orders on top, the five rated ones below them
        for (int i = 0; i < 10; i++)
            order(1, 4).put("isComment", i < 5 ? 1 : 0);
        View top = firstRow(3);
        // The unrated top row's button colour is the reference that rated rows must differ from.
        int gray = ((TextView) top.findViewById(R.id.btn_order_status)).getCurrentTextColor();
        RecyclerView list = (RecyclerView) top.getParent();
        int rated = 0;
        // Sixty steps of 60 px scroll 3600 px, so recycled rows get rebound. Each rated row must
        // show its own colour and not keep the gray of a reused row.
        for (int step = 0; step < 60; step++) {
            list.scrollBy(0, 60);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView button = list.getChildAt(i).findViewById(R.id.btn_order_status);
                if ("已评价".equals(button.getText().toString())) {
                    rated++;
                    assertTrue(gray != button.getCurrentTextColor());
                }
            }
        }
        assertTrue(rated > 0);
        // Waiting for outstanding replies keeps requests from this test from running into the next
        // one.
        TestSupport.awaitReplies();
    }

    @Test
    public void receiptSignOffUploadsThePhotoOrAsksForOne() throws Exception {
        JSONObject o = order(4, 2);
        View row = firstRow(2);
        assertEquals("回单签收", ((TextView) row.findViewById(R.id.btn_order_status)).getText().toString());
        tap(row, R.id.btn_order_status);
        View d = dialog();
        tap(d, R.id.open_camera_btn);
        // Signing the receipt with no photo picked only shows a toast.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        pickPhoto(d.findViewById(R.id.image_list), "TakeOrderFragment2");
        tap(d, R.id.open_camera_btn);
        assertSigned(o);
        // The uploaded photo is stored on the order as a single receipt image.
        assertEquals(1, o.getJSONArray("reciveIco").size());
        TestSupport.waitUntil(() -> ((ViewPager) screen.findViewById(R.id.Take_order_viewpager)).getCurrentItem() == 2);
    }

    /** The detail as a row opens it, once the order is shown. */
    private void detail(int status, JSONObject o) {
        screen = TestSupport.start(TakeOrderDetail.class, new Intent().putExtra("status", status).putExtra("id", o.getString("indentId")));
        // The filled goods-name field marks the order as loaded.
        TestSupport.waitUntil(() -> text(R.id.goods_name).length() > 0);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheOrderWithoutContactsAndTakesIt() throws Exception {
        // a detail that failed to load takes no order
        screen = TestSupport.start(TakeOrderDetail.class, new Intent().putExtra("status", 1).putExtra("id", "0"));
        TestSupport.awaitReplies();
        tap(screen.getWindow().getDecorView(), R.id.btn_order);
        assertNull(ShadowDialog.getLatestDialog());
        JSONObject o = order(1, 1), me = s.users.byPhone("13800000002");
        // Loading the detail as an unverified user must hide the sender's phone and the driver
        // block. The verified state is put back even if the load fails.
        me.put("checkState", "1");
        try {
            detail(1, o);
        } finally {
            me.put("checkState", "2");
        }
        assertEquals("物品名称：布料", text(R.id.goods_name));
        assertEquals("付款方式：预付款", text(R.id.pay_type));
        assertEquals("杭州", text(R.id.start_address_detail));
        assertEquals(View.GONE, screen.findViewById(R.id.send_phone_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.driver_infomation).getVisibility());
        tap(screen.getWindow().getDecorView(), R.id.btn_order);
        assertEquals("接单需支付订金" + o.getString("hireFee") + "元", ((TextView) dialog().findViewById(R.id.prompt_msg)).getText().toString());
        tap(dialog(), R.id.got_it_tv);
        assertPaysDeposit(o);
    }

    @Test
    public void detailCallsAndSignsForGoods() {
        JSONObject o = order(1, 2).fluentPut("isBeforePay", 1);
        detail(2, o);
        assertEquals("13900000001", text(R.id.send_phone));
        // substring(3) drops the three-character label in front of the driver's name.
        assertEquals("李司机", text(R.id.driver_name).substring(3));
        tap(screen.getWindow().getDecorView(), R.id.send_phone);
        // Tapping the sender's phone must show an AlertDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(screen.getWindow().getDecorView(), R.id.btn_order);
        // Confirming signs for the goods, then the detail closes.
        tap(dialog(), R.id.confirm_btn);
        assertSigned(o);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailReceiptSignOffUploadsThePhotoOrAsksForOne() throws Exception {
        JSONObject o = order(4, 2);
        detail(2, o);
        assertEquals("回单签收", text(R.id.btn_order));
        tap(screen.getWindow().getDecorView(), R.id.btn_order);
        View d = dialog();
        tap(d, R.id.upload_confirm);
        // Without a photo the receipt upload refuses with a toast and sends nothing.
        assertEquals("请上传回单才能回单收款", ShadowToast.getTextOfLatestToast());
        pickPhoto(d.findViewById(R.id.recycleview), "TakeOrderDetail");
        tap(d, R.id.upload_confirm);
        assertSigned(o);
        assertEquals(1, o.getJSONArray("reciveIco").size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void completedDetailShowsReceiptPhotosAndStars() {
        JSONObject o = order(1, 4).fluentPut("isComment", 1).fluentPut("starLevel", 3);
        // One stored receipt image must show up as one item in the detail's image list.
        o.getJSONArray("reciveIco").add("files/banner1.png");
        detail(3, o);
        assertEquals(View.GONE, screen.findViewById(R.id.btn_order).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recycleview_send).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycleview_image)).getAdapter().getItemCount());
        // The comment layout holds one fixed child plus one view per star, so a rating of 3 gives
        // 4 children.
        assertEquals(1 + 3, ((LinearLayout) screen.findViewById(R.id.layout_comment)).getChildCount());
    }
}
