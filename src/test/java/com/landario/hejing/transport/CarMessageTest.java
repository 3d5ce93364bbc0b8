/*
 * Drives the car-message screens against the in-process TransportServer, signed in as the user
 * that setUp logs in. It covers the market list CarMessageActivty with its server-side filters,
 * posting through PostCarMsgActivity, and the user's own list and detail. Pickers are not driven
 * through their UI. pick() checks the SelectModeActivity intent that a screen started, then posts
 * the SelectModeEvent the picker would post, so the screen under test gets the chosen values over
 * the EventBus. carMsg() seeds messages straight into the server's list. The user's checkState is
 * set to "1" for a step and put back to "2" in finally blocks, so later steps and tests see the
 * verified state.
 */
package com.landario.hejing.transport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.event.SelectModeEvent;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.ui.CarMessageActivty;
import com.landario.hejing.transport.ui.CarMsgDetailActivity;
import com.landario.hejing.transport.ui.CarMsgListActivity;
import com.landario.hejing.transport.ui.PostCarMsgActivity;
import com.landario.hejing.transport.ui.SelectModeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import de.greenrobot.event.EventBus;
import server.TransportServer;

import static com.landario.hejing.transport.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car messages: the market, posting one, the user's own list and its detail. */
@RunWith(RobolectricTestRunner.class)
public class CarMessageTest {
    /**
     * Static and never reset, so message ids stay unique across every test in a run; the first
     * message gets 10001.
     */
    private static int ids = 10000;
    private TransportServer s;
    private JSONObject me;

    @Before
    public void setUp() {
        TestSupport.loginAs("13800000002");
        s = TestSupport.server();
        me = s.users.byPhone("13800000002");
        // TabMainActivity keeps the car types for the pickers; the lengths are left out here.
        LoginPrefs.setCar(new JSONObject().fluentPut("code", 1).fluentPut("data", s.data.carTypes).toJSONString());
    }

    private JSONObject carMsg(JSONObject owner, String start, String carType) {
        // The ordered JSONObject keeps the fields in insertion order.
        JSONObject c = new JSONObject(true).fluentPut("id", ++ids).fluentPut("userId", owner.getIntValue("userId"))
                .fluentPut("start", start).fluentPut("end", "上海市").fluentPut("startTime", "2025-01-01 08:00")
                .fluentPut("carType", carType).fluentPut("length", "9.6").fluentPut("pass", "").fluentPut("createTime", "");
        // Inserting at index 0 keeps the newest message first, which is the order the lists are
        // expected to show.
        s.orders.carMsgs.add(0, c);
        return c;
    }

    /** The screen opened SelectModeActivity as given; the pick it posts comes back with the tag. */
    private void pick(Activity a, String title, int type, String tag, String... value) {
        // getNextStartedActivity consumes the intent, so each pick() must follow exactly the click
        // that started the picker.
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectModeActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(title, it.getStringExtra("title"));
        assertEquals(type, it.getIntExtra("type", -1));
        assertEquals(tag, it.getStringExtra("tag"));
        SelectModeEvent e = new SelectModeEvent();
        e.tag = tag;
        e.value = value;
        EventBus.getDefault().post(e);
    }

    private static RecyclerView rows(Activity a, int count) {
        RecyclerView list = a.findViewById(R.id.adv_recyclerview);
        // The adapter count can change before the rows are laid out, so the wait also needs the
        // last row's holder. A count of 0 skips that check.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == count && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null));
        return list;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Averages starLevel over the commented orders this user drove, then rounds it. One order
     * rated 4 gives 4, and no rated order gives 0, which is the number of stars a row must show.
     */
    private int stars(JSONObject driver) {
        return (int) Math.round(s.orders.list.stream().filter(o -> o.getString("driverId").equals(driver.getString("userId")) && o.getIntValue("isComment") == 1)
                .mapToInt(o -> o.getIntValue("starLevel")).average().orElse(0));
    }

    @Test
    public void marketFiltersOnTheServerAndShowsContactsOnlyWhenAllowed() throws Exception {
        JSONObject shipper = s.users.byPhone("13800000001");
        // A finished, commented order rated 4 with this user as driver gives this user 4 stars and
        // leaves the shipper with 0.
        s.orders.create(shipper, new java.util.HashMap<>(), new java.util.ArrayList<>())
                .fluentPut("driverId", me.getString("userId")).fluentPut("state", 4).fluentPut("isComment", 1).put("starLevel", 4);
        // Two messages start in the same town and the third elsewhere. Newest first, the town
        // filter should return this user's row, then the shipper's, as owners expects.
        carMsg(shipper, "浙江省测试镇", "冷藏");
        carMsg(me, "浙江省测试镇", "厢式");
        carMsg(me, "江苏省南京市", "冷藏");
        CarMessageActivty a = TestSupport.start(CarMessageActivty.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // the unfiltered first page is in before a filter is picked
        TestSupport.awaitReplies();
        click(a, R.id.table_01);
        // Type 3 is the three-level place pick, and the market passes no title. With an empty
        // third level, the tab shows the town.
        pick(a, null, 3, "table_01", "浙江省", "测试镇", "");
        assertEquals("测试镇", text(a.findViewById(R.id.tv_table01)));
        RecyclerView list = rows(a, 2);
        JSONObject[] owners = {me, shipper};
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(owners[i].getString("name"), text(row.findViewById(R.id.carer_name)));
            assertEquals(View.VISIBLE, row.findViewById(R.id.ll_contacts).getVisibility());
            assertEquals(stars(owners[i]), shownStars(row));
        }
        // setUp stored no car lengths, so this filter only shows a toast.
        click(a, R.id.table_04);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        click(a, R.id.table_03);
        // The car-type filter keeps the place filter. Only the shipper's refrigerated message in
        // the town is left, because this user's matching message starts in another province.
        pick(a, null, 0, "table_03", "冷藏");
        View row = rows(a, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("冷藏", text(row.findViewById(R.id.car_type)));
        assertEquals(stars(shipper), shownStars(row));
        // Re-sending the same filter as an unverified user reloads the rows, and their contacts
        // must now be hidden.
        me.put("checkState", "1");
        try {
            click(a, R.id.table_03);
            pick(a, null, 0, "table_03", "冷藏");
            TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_contacts).getVisibility() == View.GONE);
        } finally {
            me.put("checkState", "2");
        }
        // Calling onResult directly with TestSupport.NO_DATA for the "get" request must switch the
        // list to its error view.
        a.onResult(true, TestSupport.NO_DATA, null, "get");
        assertEquals(View.VISIBLE, a.findViewById(R.id.adv_fl_error).getVisibility());
    }

    /**
     * Counts how many of the row's five star views are visible.
     */
    private static int shownStars(View row) {
        int shown = 0;
        for (int star : new int[]{R.id.tv_star_1, R.id.tv_star_2, R.id.tv_star_3, R.id.tv_star_4, R.id.tv_star_5})
            shown += row.findViewById(star).getVisibility() == View.VISIBLE ? 1 : 0;
        return shown;
    }

    @Test
    public void postingACarMessageNeedsTheAgreementAndAVerifiedUser() {
        PostCarMsgActivity a = TestSupport.start(PostCarMsgActivity.class, null);
        click(a, R.id.tvStartPosition);
        pick(a, "起始地", 3, "start", "浙江省", "杭州市", "西湖区");
        click(a, R.id.tvEndPosition);
        pick(a, "目的地", 3, "end", "上海市", "上海市", "浦东新区");
        click(a, R.id.tvCarType);
        pick(a, "我要发货", 0, "cartype", "厢式");
        // With no stored lengths the length picker refuses, so the length is typed into the field
        // instead.
        click(a, R.id.tvCarLength);
        assertEquals("没有车长数据", ShadowToast.getTextOfLatestToast());
        TestSupport.type(a, R.id.tvCarLength, "9.6");
        click(a, R.id.tvStartTime);
        Dialog time = ShadowDialog.getLatestDialog();
        time.findViewById(R.id.tv_confirm_time_dialog).performClick();
        assertFalse(time.isShowing());
        assertFalse(text(a.findViewById(R.id.tvStartTime)).isEmpty());
        TestSupport.type(a, R.id.Etpathway, "嘉兴");
        // The server's request counter proves the missing agreement is caught before any request
        // is sent.
        int before = s.requests;
        click(a, R.id.nextstep);
        assertEquals("需要同意服务协议", ShadowToast.getTextOfLatestToast());
        assertEquals(before, s.requests);

        ((CheckBox) a.findViewById(R.id.cbAgree)).setChecked(true);
        // An unverified user's post is refused by the server reply, and the screen must stay open.
        me.put("checkState", "1");
        try {
            click(a, R.id.nextstep);
            assertEquals("认证通过后才能发布车讯", TestSupport.awaitToast());
        } finally {
            me.put("checkState", "2");
        }
        assertFalse(a.isFinishing());
        // Clearing the refusal toast keeps it from passing for the reply to the next submit.
        ShadowToast.reset();
        click(a, R.id.nextstep);
        assertEquals("提交成功", TestSupport.awaitToast());
        assertTrue(a.isFinishing());
        JSONObject c = s.orders.carMsgs.get(0);
        assertEquals(me.getIntValue("userId"), c.getIntValue("userId"));
        // The stored start and end drop the province and join city with district, for example
        // "杭州市西湖区".
        assertEquals("杭州市西湖区|上海市浦东新区|厢式|9.6|嘉兴|" + text(a.findViewById(R.id.tvStartTime)),
                String.join("|", c.getString("start"), c.getString("end"), c.getString("carType"), c.getString("length"), c.getString("pass"), c.getString("startTime")));
    }

    @Test
    public void ownCarMessageOpensItsDetailWhichDeletesIt() {
        JSONObject c = carMsg(me, "浙江省测试乙", "平板");
        // The controller is kept so that the list can be paused and resumed after the delete,
        // which reloads it.
        ActivityController<CarMsgListActivity> list = Robolectric.buildActivity(CarMsgListActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.adv_recyclerview);
        TestSupport.waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("浙江省测试乙", text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_address)));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent it = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(CarMsgDetailActivity.class.getName(), it.getComponent().getClassName());
        CarMsgDetailActivity detail = TestSupport.start(CarMsgDetailActivity.class, it);
        TestSupport.waitUntil(() -> text(detail.findViewById(R.id.tv_start_position)).equals("浙江省测试乙"));
        assertEquals("平板", text(detail.findViewById(R.id.tv_car_type)));
        click(detail, R.id.title_bar_right);
        assertEquals("删除成功", TestSupport.awaitToast());
        assertTrue(detail.isFinishing());
        assertFalse(s.orders.carMsgs.contains(c));
        list.pause().resume();
        // Either the list is empty or its top row is no longer the deleted message.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 0 || !text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_address)).equals("浙江省测试乙"));
    }
}
