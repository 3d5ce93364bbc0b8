/*
 * Robolectric tests of the wallet and payment screens against the shared in-process
 * TransportServer: the balance home, payment records, top-up, withdrawal with its card dialog, the
 * card list and add-card form, and the order pay screen for shipper prepayment and driver deposit.
 * Each test logs in as the seeded shipper or driver and edits that user's server data directly
 * (password, cards, records, orders). It then drives the screen and checks toasts, started screens
 * and server data. Payments go through payThroughService, which runs PaymentActivity on the charge
 * the screen started for a result and hands back a chosen outcome. Charged money only moves on the
 * server when the test calls confirmCharge.
 */
package com.landario.hejing.transport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.ui.AddCardActivity;
import com.landario.hejing.transport.ui.CardListActivity;
import com.landario.hejing.transport.ui.MineBurseActivity;
import com.landario.hejing.transport.ui.PayActivity;
import com.landario.hejing.transport.ui.PayRecordActivity;
import com.landario.hejing.transport.ui.PaySuccessActivity;
import com.landario.hejing.transport.ui.PullMoneyActivity;
import com.landario.hejing.transport.ui.SetPasswordActivity;
import com.landario.hejing.transport.ui.WithdrawActivity;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.base.crypto.CryptoUtil;
import core.base.utils.PrefsUtil;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import de.greenrobot.event.EventBus;

import server.TransportServer;

import static com.landario.hejing.transport.TestSupport.awaitStarted;
import static com.landario.hejing.transport.TestSupport.awaitToast;
import static com.landario.hejing.transport.TestSupport.click;
import static com.landario.hejing.transport.TestSupport.start;
import static com.landario.hejing.transport.TestSupport.text;
import static com.landario.hejing.transport.TestSupport.type;
import static com.landario.hejing.transport.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Phones of the two seeded accounts. Their server records are never reset between tests, so
     * each test sets the password and cards it relies on itself.
     */
    private static final String SHIPPER = "13800000001", DRIVER = "13800000002";
    /**
     * The same server instance every other test class uses.
     */
    private final TransportServer server = TestSupport.server();

    /**
     * Collects the String events posted on the bus, in order.
     */
    public static class Catcher {
        final List<String> events = new ArrayList<>();

        public void onEvent(String e) {
            events.add(e);
        }
    }

    private static String started(Activity a) {
        return awaitStarted(a).getComponent().getClassName();
    }

    @Test
    public void homeShowsBalanceAndOpensTheWalletScreens() {
        TestSupport.loginAs(SHIPPER);
        // With a wallet password set, the withdraw button starts WithdrawActivity directly.
        server.users.byPhone(SHIPPER).put("moneyPwd", CryptoUtil.encrypt("123456"));
        // The cached balance differs from the server's, so the test can tell the cached value
        // shown at create from the one loaded after resume.
        PrefsUtil.getInstance("trans").putString("userinfo", "{\"money\":\"0.01\"}").commit();
        // Only create runs at first, so the cached value is checked before any request is sent.
        ActivityController<MineBurseActivity> c = Robolectric.buildActivity(MineBurseActivity.class).create();
        MineBurseActivity home = c.get();
        assertEquals("0.01", text(home, R.id.tv_money_count));
        c.start().resume().visible();
        // After resume, the screen shows the server's balance string.
        waitUntil(() -> text(home, R.id.tv_money_count).equals(server.users.byPhone(SHIPPER).getString("money")));
        // Each button is paired, by index, with the screen it must start.
        int[] ids = {R.id.full_btn, R.id.title_bar_right, R.id.bangding_btn, R.id.seek_btn};
        Class<?>[] screens = {PullMoneyActivity.class, PayRecordActivity.class, CardListActivity.class, WithdrawActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(home, ids[i]);
            assertEquals(screens[i].getName(), started(home));
        }

        TestSupport.loginAs(DRIVER);
        // Without a wallet password, the withdraw button opens a dialog instead.
        server.users.byPhone(DRIVER).remove("moneyPwd");
        MineBurseActivity driverHome = start(MineBurseActivity.class, null);
        click(driverHome, R.id.seek_btn);
        // The dialog can appear only after a reply, so the test waits for its set-password view
        // rather than checking at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.set_password_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.set_password_tv).performClick();
        Intent next = awaitStarted(driverHome);
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The set-password screen is started with type 2.
        assertEquals(2, next.getIntExtra("type", 0));
    }

    private void addCard(int uid, int bankId, String bank) {
        // The card number ends in the bank id, so each added card has a distinct number.
        server.users.cards.add(new JSONObject().fluentPut("bankId", bankId).fluentPut("userId", uid)
                .fluentPut("bank", bank).fluentPut("cardNo", "622200000000" + bankId).fluentPut("type", 0));
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so the list lays out the row; findViewHolderForAdapterPosition returns null
        // for a row not laid out, and the call here would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the payment service stand-in on the charge the screen handed to it. */
    private static JSONObject payThroughService(Activity a, String result) {
        // The screen starts the charge for a result. Its intent resolves to an alias whose target
        // is PaymentActivity.
        waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent charge = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), a.getPackageManager().resolveActivity(charge, 0).activityInfo.targetActivity);
        // The outcome, "fail" or "success" in these tests, is queued before the payment screen is
        // built and set up.
        PaymentActivity.setNextResult(result);
        ShadowActivity service = shadowOf(Robolectric.buildActivity(PaymentActivity.class, charge).setup().get());
        shadowOf(a).receiveResult(charge, service.getResultCode(), service.getResultIntent());
        // Returns the charge JSON, so callers can check its channel and amount.
        return JSONObject.parseObject(charge.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE"));
    }

    @Test
    public void recordsListTheUsersRecordsAndTheRefreshEnds() {
        int uid = TestSupport.loginAs(DRIVER).getIntValue("userId");
        // Inserted at index 0, ahead of the existing records.
        server.users.records.add(0, new JSONObject().fluentPut("userId", uid).fluentPut("fee", "7.00")
                .fluentPut("type", "1").fluentPut("createTime", "2024-01-02 03:04:05"));
        PayRecordActivity a = start(PayRecordActivity.class, null);
        // Advances looper time by 500 ms, so work posted with up to that delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SwipeRefreshLayout spinner = a.findViewById(R.id.adv_swiperefresh);
        RecyclerView list = ((AdvanceSwipeRefresh) a.findViewById(R.id.record_swiperefresh)).getRecyclerview();
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View first = row(list, 0);
        // A record of type "1" shows the withdrawal label, and its fee gets a plus sign.
        assertEquals("提现 2024-01-02 03:04:05 +7.00", ((TextView) first.findViewById(R.id.payType)).getText() + " "
                + ((TextView) first.findViewById(R.id.payTime)).getText() + " " + ((TextView) first.findViewById(R.id.payFree)).getText());
        // The pull-to-refresh spinner must stop once the reply is shown.
        assertFalse(spinner.isRefreshing());

        // With an unknown token, the reload gets the expired-login toast, and the spinner must
        // stop on that failure too.
        LoginPrefs.setToken("expired");
        ShadowToast.reset();
        // The spinner is turned on by hand, as a pull would, then onRefresh is called directly to
        // send the reload.
        spinner.setRefreshing(true);
        ((AdvanceSwipeRefresh) a.findViewById(R.id.record_swiperefresh)).onRefresh();
        assertEquals("登陆过期请重新登陆！", awaitToast());
        assertFalse(spinner.isRefreshing());
    }

    @Test
    public void topUpPaysThroughThePaymentServiceAndTheWalletGrowsOnConfirmation() {
        TestSupport.loginAs(SHIPPER);
        JSONObject u = server.users.byPhone(SHIPPER);
        PullMoneyActivity a = start(PullMoneyActivity.class, null);
        click(a, R.id.tv_submit_pullmoney);
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_chonzhi_money, "50");
        // pull_pay1 selects WeChat, as the charge's channel confirms.
        click(a, R.id.pull_pay1);
        click(a, R.id.tv_submit_pullmoney);
        assertEquals("wx", payThroughService(a, "fail").getString("channel"));
        // A failed payment toasts and leaves the screen open, so the same screen can pay again.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        click(a, R.id.tv_submit_pullmoney);
        // An amount of 50 reaches the service as 5000, i.e. in hundredths.
        assertEquals(5000, payThroughService(a, "success").getIntValue("amount"));
        Intent next = awaitStarted(a);
        // Type 4 makes the success screen show the top-up message.
        assertEquals(4, next.getIntExtra("type", 0));
        assertEquals("恭喜您充值成功！", text(start(PaySuccessActivity.class, next), R.id.pay_text));
        BigDecimal before = u.getBigDecimal("money");
        // Confirming the last charge adds the 50 to the server balance.
        assertTrue(server.confirmCharge(server.lastChargeId()));
        assertEquals(before.add(new BigDecimal("50")), u.getBigDecimal("money"));
    }

    @Test
    public void withdrawTakesTheCardChosenInTheDialog() {
        int uid = TestSupport.loginAs(SHIPPER).getIntValue("userId");
        JSONObject u = server.users.byPhone(SHIPPER);
        u.put("moneyPwd", CryptoUtil.encrypt("123456"));
        BigDecimal before = u.getBigDecimal("money");
        // Removes this user's cards left by earlier tests, then adds two.
        server.users.cards.removeIf(c -> c.getIntValue("userId") == uid);
        addCard(uid, 990001, "农业银行");
        addCard(uid, 990002, "建设银行");
        WithdrawActivity a = start(WithdrawActivity.class, null);
        waitUntil(() -> a.findViewById(R.id.layout_bank).getVisibility() == View.VISIBLE);
        // The screen preselects the card with the higher bank id, the first in the server's order.
        assertEquals("建设银行", text(a, R.id.car_name_item));
        // a box checked, then Back: the reopened dialog checks the first card again
        click(a, R.id.layout_bank);
        Dialog d = ShadowDialog.getLatestDialog();
        // Row 1 is the card with the lower bank id.
        row(d.findViewById(R.id.my_bank_list_rv), 1).findViewById(R.id.paytype1).performClick();
        d.onBackPressed();
        click(a, R.id.layout_bank);
        ShadowDialog.getLatestDialog().findViewById(R.id.bank_confirm_btn).performClick();
        // The choice dismissed with Back is dropped, so confirming keeps the first card.
        assertEquals("建设银行", text(a, R.id.car_name_item));
        click(a, R.id.layout_bank);
        d = ShadowDialog.getLatestDialog();
        // This time the box is checked and confirmed: the dialog closes and the screen takes that
        // card.
        row(d.findViewById(R.id.my_bank_list_rv), 1).findViewById(R.id.paytype1).performClick();
        d.findViewById(R.id.bank_confirm_btn).performClick();
        assertFalse(d.isShowing());
        assertEquals("农业银行", text(a, R.id.car_name_item));

        // Each row gives password, amount and expected toast, in the order the checks apply. Only
        // the last row succeeds, and that also finishes the screen.
        String[][] cases = {{"", "30", "请输入钱包密码"}, {"123456", "", "请输入金额"}, {"654321", "30", "钱包密码错误"},
                {"123456", "99999999", "余额不足"}, {"123456", "30", "提现申请成功！"}};
        for (String[] c : cases) {
            ShadowToast.reset();
            type(a, R.id.et_moneyPwd, c[0]);
            type(a, R.id.et_amount, c[1]);
            click(a, R.id.btn_step);
            assertEquals(c[2], awaitToast());
        }
        assertTrue(a.isFinishing());
        // The withdrawal takes 30 off the balance and puts a type 1 record of 30.00 at the head of
        // the records.
        assertEquals(before.subtract(new BigDecimal("30")), u.getBigDecimal("money"));
        JSONObject rec = server.users.records.get(0);
        assertEquals(uid + " 30.00 1", rec.getIntValue("userId") + " " + rec.getString("fee") + " " + rec.getString("type"));
    }

    @Test
    public void withdrawDialogKeepsOneChoiceWhileItsRowsAreRecycled() {
        int uid = TestSupport.loginAs(SHIPPER).getIntValue("userId");
        server.users.cards.removeIf(c -> c.getIntValue("userId") == uid);
        // sorted by bank id, highest first: position i shows 银行i
        for (int i = 0; i < 30; i++)
            addCard(uid, 990100 - i, "银行" + i);
        WithdrawActivity a = start(WithdrawActivity.class, null);
        waitUntil(() -> a.findViewById(R.id.layout_bank).getVisibility() == View.VISIBLE);
        click(a, R.id.layout_bank);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.my_bank_list_rv);
        // Checks row 2, then scrolls to the end and back so row views are recycled and rebound.
        // Exactly one box may be checked afterwards, and it must be row 2's.
        row(list, 2).findViewById(R.id.paytype1).performClick();
        list.scrollToPosition(29);
        row(list, 29);
        list.scrollToPosition(0);
        row(list, 0);
        int checked = 0;
        // Counts the checked boxes over all views now attached to the list.
        for (int i = 0; i < list.getChildCount(); i++)
            checked += ((CheckBox) list.getChildAt(i).findViewById(R.id.paytype1)).isChecked() ? 1 : 0;
        assertEquals(1, checked);
        assertTrue(((CheckBox) row(list, 2).findViewById(R.id.paytype1)).isChecked());
        d.findViewById(R.id.bank_confirm_btn).performClick();
        assertEquals("银行2", text(a, R.id.car_name_item));
    }

    @Test
    public void withdrawWithoutCardsOffersToAddOneAndReloadsOnUpdate() {
        int uid = TestSupport.loginAs(DRIVER).getIntValue("userId");
        server.users.cards.removeIf(c -> c.getIntValue("userId") == uid);
        // Request count before the screen starts; a rise shows the card request went out.
        int before = server.requests;
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class, null).setup();
        WithdrawActivity a = screen.get();
        waitUntil(() -> server.requests > before);
        // No card is chosen, so the next step only toasts.
        click(a, R.id.btn_step);
        assertEquals("请先选择银行卡", ShadowToast.getTextOfLatestToast());
        click(a, R.id.add_card_layout);
        // The add-card area starts AddCardActivity.
        assertEquals(AddCardActivity.class.getName(), started(a));
        addCard(uid, 990003, "交通银行");
        // The string post makes the screen load the cards again.
        EventBus.getDefault().post("更新");
        waitUntil(() -> a.findViewById(R.id.layout_bank).getVisibility() == View.VISIBLE);
        assertEquals("交通银行", text(a, R.id.car_name_item));
        assertEquals(View.GONE, a.findViewById(R.id.add_card_layout).getVisibility());
        // the card gone: the reload offers to add one again, and no card is chosen
        server.users.cards.removeIf(c -> c.getIntValue("userId") == uid);
        EventBus.getDefault().post("更新");
        waitUntil(() -> a.findViewById(R.id.add_card_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.layout_bank).getVisibility());
        click(a, R.id.btn_step);
        assertEquals("请先选择银行卡", ShadowToast.getTextOfLatestToast());
        // A success reply with no data, fed straight to the screen's result callback, also shows
        // the add-card offer.
        a.onResult(true, TestSupport.NO_DATA, null, "get");
        assertEquals(View.VISIBLE, a.findViewById(R.id.add_card_layout).getVisibility());
        // Destroying the screen must unregister it from the bus.
        screen.destroy();
        assertFalse(EventBus.getDefault().isRegistered(a));
    }

    @Test
    public void cardListDeletesASwipedRowAndAddsACard() throws Exception {
        int uid = TestSupport.loginAs(SHIPPER).getIntValue("userId");
        server.users.cards.removeIf(c -> c.getIntValue("userId") == uid);
        addCard(uid, 990004, "招商银行");
        ActivityController<CardListActivity> screen = Robolectric.buildActivity(CardListActivity.class, null).setup();
        CardListActivity a = screen.get();
        RecyclerView list = a.findViewById(R.id.recyclerview_card);
        // Two items for one card: the card row plus a trailing row. That trailing row remains
        // alone after the delete and opens AddCardActivity.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View card = row(list, 0);
        assertEquals("招商银行", ((TextView) card.findViewById(R.id.car_name_item)).getText().toString());
        View top = card.findViewById(R.id.layout_cardlist);
        long t = SystemClock.uptimeMillis();
        // The touch starts 10 px from the row's right edge, at mid height.
        float y = card.getHeight() / 2f, x = card.getWidth() - 10;
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Drags left in 20 px steps up to 300 px, then lifts, which swipes the row open.
        for (int dx = 20; dx <= 300; dx += 20)
            card.dispatchTouchEvent(MotionEvent.obtain(t, t + dx, MotionEvent.ACTION_MOVE, x - dx, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x - 300, y, 0));
        // Gives the row 300 ms of looper time to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View delete = card.findViewById(R.id.delete_card);
        // The top layer moves left by the delete button's width (within 1 px), and the button sits
        // flush with the row's right edge.
        assertEquals(-delete.getWidth(), top.getTranslationX(), 1);
        assertEquals(card.getWidth() - delete.getWidth(), delete.getLeft() + ((View) delete.getParent()).getLeft());
        delete.performClick();
        assertEquals("删除成功", awaitToast());
        assertEquals(1, list.getAdapter().getItemCount());
        // The delete also removed the card on the server.
        assertTrue(server.users.cards.stream().noneMatch(c -> c.getIntValue("userId") == uid));

        row(list, 0).performClick();
        AddCardActivity add = start(AddCardActivity.class, awaitStarted(a));
        // Each row gives holder, number, phone, bank and expected toast, in the order the checks
        // apply. The 17-digit number fails the 16-or-19 rule, and the last row is complete but the
        // agreement box is unticked.
        String[][] cases = {{"", "6222020000000000001", "13900000000", "工商银行", "请输入持卡人姓名"},
                {"王五", "62220200000000000", "13900000000", "工商银行", "请输入16或19位银行卡号"},
                {"王五", "6222020000000000", "1390000", "工商银行", "请输入正确的手机号"},
                {"王五", "6222020000000000", "13900000000", "", "请输入所属银行名字"},
                {"王五", "6222020000000000", "13900000000", "工商银行", "请勾选协议"}};
        int before = server.requests;
        for (String[] c : cases) {
            type(add, R.id.card_name, c[0]);
            type(add, R.id.card_number, c[1]);
            type(add, R.id.card_phone, c[2]);
            type(add, R.id.card_type_text, c[3]);
            click(add, R.id.add_card_btn);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // None of the invalid forms sent a request.
        assertEquals(before, server.requests);
        // Ticking the agreement lets the form send; the screen finishes and the list reloads.
        click(add, R.id.agree_image);
        click(add, R.id.add_card_btn);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("工商银行", ((TextView) row(list, 0).findViewById(R.id.car_name_item)).getText().toString());
        // The new card is first in the server's card list.
        assertEquals("6222020000000000", server.users.cards.get(0).getString("cardNo"));
        // each bound row sizes its delete button once, and its listener goes
        ShipmentsTest.frame();
        assertEquals(0, TestSupport.preDrawListeners(list, "CarListDeleteLayoutListener"));
        screen.destroy();
        assertFalse(EventBus.getDefault().isRegistered(a));
    }

    /**
     * Creates a shipper order with the given fee in the server's order store. The server derives
     * the fee fields: for 1000, beforePayFee shows as 300.00 and the driver deposit is charged as
     * 10000.
     */
    private JSONObject order(String fee) {
        Map<String, String> p = new HashMap<>();
        p.put("start", "上海");
        p.put("end", "北京");
        p.put("goodsName", "钢材");
        p.put("fee", fee);
        return server.orders.create(server.users.byPhone(SHIPPER), p, new ArrayList<>());
    }

    /** The pay screen as the order screens start it. */
    private static PayActivity payScreen(JSONObject o, String amount, int type) {
        // A blank activity acts as the order screen so PayActivity.start builds the intent. The
        // for-result entry is taken off, and the plain started intent starts the real PayActivity.
        Activity orderScreen = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.start(orderScreen, o.getString("indentNo"), amount, o.getString("indentId"), type);
        shadowOf(orderScreen).getNextStartedActivityForResult();
        return start(PayActivity.class, shadowOf(orderScreen).getNextStartedActivity());
    }

    /**
     * One character per pay box, in the order WeChat, Alipay, balance, offline; "1" marks a
     * checked box.
     */
    private static String checked(Activity a) {
        String s = "";
        for (int id : new int[]{R.id.checkbox_pay1, R.id.checkbox_pay2, R.id.checkbox_pay3, R.id.checkbox_pay4})
            s += ((CheckBox) a.findViewById(id)).isChecked() ? "1" : "0";
        return s;
    }

    @Test
    public void shipperPrepaysByWeChatAndTheOrderIsPaidOnConfirmation() {
        TestSupport.loginAs(SHIPPER);
        // The order is set to state 2 with the driver assigned before the shipper prepays.
        JSONObject o = order("1000").fluentPut("state", 2).fluentPut("driverId", server.users.byPhone(DRIVER).getString("userId"));
        PayActivity a = payScreen(o, o.getString("beforePayFee"), 1);
        assertEquals("￥300.00", text(a, R.id.tv_price));
        // The offline option is hidden for type 1; for type 2 it is shown.
        assertEquals(View.GONE, a.findViewById(R.id.ll_xianxia_pay).getVisibility());
        // Clicks pay2, pay3, pay1, pay1. The boxes act as one choice, and clicking the checked box
        // again keeps it checked, giving "1000".
        for (int id : new int[]{R.id.checkbox_pay2, R.id.checkbox_pay3, R.id.checkbox_pay1, R.id.checkbox_pay1})
            click(a, id);
        assertEquals("1000", checked(a));
        click(a, R.id.pay_btn);
        assertEquals("wx", payThroughService(a, "fail").getString("channel"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        click(a, R.id.pay_btn);
        // 30000 is the prepay of 300.00 in hundredths.
        assertEquals(30000, payThroughService(a, "success").getIntValue("amount"));
        Intent next = awaitStarted(a);
        assertEquals(1, next.getIntExtra("type", 0));
        PaySuccessActivity done = start(PaySuccessActivity.class, next);
        assertEquals("预付款成功 恭喜您已预付款成功！", text(done, R.id.title_tv) + " " + text(done, R.id.pay_text));
        // isBeforePay stays 0 until the charge is confirmed, then becomes 1.
        assertEquals(0, o.getIntValue("isBeforePay"));
        assertTrue(server.confirmCharge(server.lastChargeId()));
        assertEquals(1, o.getIntValue("isBeforePay"));
    }

    @Test
    public void balancePaysThePrepayOrIsRefusedWhenShort() {
        int uid = TestSupport.loginAs(SHIPPER).getIntValue("userId");
        JSONObject u = server.users.byPhone(SHIPPER);
        BigDecimal before = u.getBigDecimal("money");
        String driver = server.users.byPhone(DRIVER).getString("userId");
        // The fee is large enough that its prepay exceeds the balance.
        JSONObject big = order("99999999").fluentPut("state", 2).fluentPut("driverId", driver);
        PayActivity a = payScreen(big, big.getString("beforePayFee"), 1);
        click(a, R.id.checkbox_pay3);
        click(a, R.id.pay_btn);
        assertEquals("余额不足", awaitToast());

        JSONObject o = order("100").fluentPut("state", 2).fluentPut("driverId", driver);
        a = payScreen(o, o.getString("beforePayFee"), 1);
        click(a, R.id.checkbox_pay3);
        click(a, R.id.pay_btn);
        assertEquals(PaySuccessActivity.class.getName(), started(a));
        // Balance pay needs no confirmation. For a fee of 100, the prepay of 30 leaves the balance
        // at once, the order is marked prepaid, and a type 3 record of 30.00 is added.
        assertEquals(before.subtract(new BigDecimal("30")) + " 1", u.getString("money") + " " + o.getIntValue("isBeforePay"));
        JSONObject rec = server.users.records.get(0);
        assertEquals(uid + " 30.00 3", rec.getIntValue("userId") + " " + rec.getString("fee") + " " + rec.getString("type"));
    }

    @Test
    public void driverTakesAnOrderByAlipayDepositAndTheSuccessScreenReportsIt() {
        String driver = TestSupport.loginAs(DRIVER).getString("userId");
        JSONObject o = order("1000");
        // Driver deposit uses type 2 and hireFee, charged as 10000 hundredths for a fee of 1000.
        PayActivity a = payScreen(o, o.getString("hireFee"), 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_xianxia_pay).getVisibility());
        click(a, R.id.checkbox_pay2);
        click(a, R.id.pay_btn);
        JSONObject charge = payThroughService(a, "success");
        assertEquals("alipay 10000", charge.getString("channel") + " " + charge.getIntValue("amount"));
        Intent next = awaitStarted(a);
        // Confirmation assigns the order to the driver in state 2.
        assertTrue(server.confirmCharge(server.lastChargeId()));
        assertEquals("2 " + driver, o.getString("state") + " " + o.getString("driverId"));

        LocationEvent here = new LocationEvent(null);
        here.province = "江苏省";
        here.city = "南京市";
        here.district = "玄武区";
        here.street = "中山路";
        // Posted sticky before the success screen starts, so the screen can read it when it
        // starts. It then uploads a record with the joined address.
        EventBus.getDefault().postSticky(here);
        ShadowToast.reset();
        PaySuccessActivity done = start(PaySuccessActivity.class, next);
        assertEquals("记录已上传", awaitToast());
        JSONObject rec = o.getJSONArray("records").getJSONObject(0);
        assertEquals("江苏省南京市玄武区中山路 已接单成功", rec.getString("address") + " " + rec.getString("info"));
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        // The finishing button posts the accepted-goods string on the bus and closes the screen.
        click(done, R.id.pay_btn_success);
        EventBus.getDefault().unregister(catcher);
        assertTrue(done.isFinishing());
        assertEquals("[已接货]", catcher.events.toString());
    }

    @Test
    public void driverPaysTheDepositOfflineAndATakenOrderIsRefused() {
        String driver = TestSupport.loginAs(DRIVER).getString("userId");
        JSONObject o = order("1000");
        PayActivity a = payScreen(o, o.getString("hireFee"), 2);
        // Offline deposit sends no charge: the success screen starts at once with type 2, and the
        // order is taken.
        click(a, R.id.checkbox_pay4);
        click(a, R.id.pay_btn);
        Intent next = awaitStarted(a);
        assertEquals(PaySuccessActivity.class.getName() + " 2", next.getComponent().getClassName() + " " + next.getIntExtra("type", 0));
        assertEquals("2 " + driver, o.getString("state") + " " + o.getString("driverId"));

        // A second attempt on the now taken order gets the already-taken toast.
        a = payScreen(o, o.getString("hireFee"), 2);
        click(a, R.id.checkbox_pay4);
        click(a, R.id.pay_btn);
        assertEquals("该订单已被接单", awaitToast());
    }
}
