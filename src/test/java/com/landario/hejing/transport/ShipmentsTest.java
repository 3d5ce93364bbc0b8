/*
 * Exercises the shipper's home-tab flows: posting a shipment, filtering reference prices and
 * filtering LTL lines, all against the shared test server. setUp logs in, starts TabMainActivity
 * and waits until LoginPrefs holds the car types and lengths that the car pickers list. Navigation
 * goes through open, which clicks a view and starts whatever activity that click launched. Choices
 * go through SelectModeActivity, whose three lists are searched level by level by tap. Reading any
 * list first advances the paused main looper by 100 ms through frame, so that rows are laid out;
 * ShipperOrdersTest reuses the static list and frame helpers.
 */
package com.landario.hejing.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.ui.DocumentWebViewActivity;
import com.landario.hejing.transport.ui.ReferencePriceActivty;
import com.landario.hejing.transport.ui.SelectModeActivity;
import com.landario.hejing.transport.ui.ShipmentsActivity;
import com.landario.hejing.transport.ui.TabMainActivity;
import com.landario.hejing.transport.ui.ZeroLineActivity;
import com.lling.photopicker.PhotoPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.time.Duration;

import core.base.views.recyclerview.AdvanceSwipeRefresh;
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
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The shipper's jobs from the home tab: post a shipment, reference prices, LTL lines. */
@RunWith(RobolectricTestRunner.class)
public class ShipmentsTest {
    /**
     * This is the server shared by all tests, so its order list already holds orders from earlier
     * tests and only changes in count are asserted.
     */
    private TransportServer server;
    private TabMainActivity home;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        // The main screen caches the car types and lengths the pickers list.
        home = start(TabMainActivity.class, new Intent());
        // Without this wait the car type and length pickers could open with nothing to list.
        waitUntil(() -> LoginPrefs.getCar() != null && LoginPrefs.getCarLen() != null);
    }

    /**
     * awaitStarted returns the intent that the click started from the given activity, and start
     * runs it; the result is the new activity, typed as requested.
     */
    private <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return start(type, awaitStarted(from));
    }

    /** Opens SelectModeActivity from the view and taps the rows named, level by level. */
    private SelectModeActivity choose(Activity from, int id, String... rows) {
        SelectModeActivity select = open(from, id, SelectModeActivity.class);
        // Each tap reads the lists afresh through list, which runs a frame first, so the next
        // level's rows exist before the next label is searched for.
        for (String row : rows)
            tap(select, row);
        return select;
    }

    /** Runs what is due in the next 100 ms, layout passes and delayed loads included. */
    static void frame() {
        // idleFor runs the tasks posted on the paused main looper whose time falls within the next
        // 100 ms. RecyclerView children exist only after such a layout pass has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The list (or the paged list's) after a layout pass. */
    static RecyclerView list(Activity a, int id) {
        frame();
        View v = a.findViewById(id);
        // Paged screens wrap their RecyclerView in AdvanceSwipeRefresh, so it is unwrapped; any
        // other view is cast directly and must be a RecyclerView.
        return v instanceof AdvanceSwipeRefresh ? ((AdvanceSwipeRefresh) v).getRecyclerview() : (RecyclerView) v;
    }

    private static void tap(SelectModeActivity select, String text) {
        // The three level lists are searched in order, skipping hidden ones. The first attached
        // row whose tvContent equals the label is clicked; rows that are not laid out are never
        // seen, and the search ends with a failure naming the missing row.
        for (int rv : new int[]{R.id.selectModeRcy1, R.id.selectModeRcy2, R.id.selectModeRcy3}) {
            RecyclerView list = list(select, rv);
            for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.tvContent);
                if (t != null && text.equals(t.getText().toString())) {
                    list.getChildAt(i).performClick();
                    return;
                }
            }
        }
        fail("no row " + text);
    }

    /**
     * Returns the label of the top row in the first level, which the filter tests use to check the
     * default entry such as 全国 or 不限.
     */
    private static String first(SelectModeActivity select) {
        return ((TextView) list(select, R.id.selectModeRcy1).getChildAt(0).findViewById(R.id.tvContent)).getText().toString();
    }

    private static void awaitRows(Activity a, int id, int n) {
        // The condition calls list, which runs a frame on every poll, so the wait ends only when
        // the adapter holds exactly n rows.
        waitUntil(() -> list(a, id).getAdapter().getItemCount() == n);
    }

    /**
     * Checks that a submit is refused by comparing the latest toast with the expected validation
     * message.
     */
    private static void submitFails(ShipmentsActivity ship, String toast) {
        click(ship, R.id.submit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the time dialog for the field, confirms its preset time and returns the text the field
     * then shows.
     */
    private static String pickTime(ShipmentsActivity ship, int id) {
        click(ship, id);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_time_dialog).performClick();
        return text(ship, id);
    }

    @Test
    public void shipperPostsAShipment() throws Exception {
        ShipmentsActivity ship = open(home, R.id.shipments, ShipmentsActivity.class);
        // The form is only used once llSendBaoxiang is visible. The first submit, on an empty
        // form, must fail on the start place.
        waitUntil(() -> ship.findViewById(R.id.llSendBaoxiang).getVisibility() == View.VISIBLE);
        submitFails(ship, "请选择起始地");

        SelectModeActivity from = choose(ship, R.id.tvStartPosition, "浙江省", "杭州市", "西湖区");
        assertEquals("起始地", text(from, R.id.title_tv));
        // Confirming without a detailed address is refused with a toast, and the picker stays open
        // until the detail is typed.
        click(from, R.id.title_bar_right);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        type(from, R.id.et_detail, "文一路1号");
        click(from, R.id.title_bar_right);
        assertTrue(from.isFinishing());
        // The start field shows province, city, district and the typed detail joined with no
        // separators.
        assertEquals("浙江省杭州市西湖区文一路1号", text(ship, R.id.tvStartPosition));

        SelectModeActivity to = choose(ship, R.id.tvEndPosition, "广东省", "深圳市");
        assertEquals("目的地", text(to, R.id.title_tv));
        RecyclerView districts = list(to, R.id.selectModeRcy3);
        // The last row of the district list carries btnBack, which hides that list so another city
        // can be picked. Here 广州市 replaces 深圳市 before the district is chosen.
        districts.getChildAt(districts.getChildCount() - 1).findViewById(R.id.btnBack).performClick();
        assertFalse(districts.isShown());
        tap(to, "广州市");
        tap(to, "天河区");
        type(to, R.id.et_detail, "天河路3号");
        click(to, R.id.title_bar_right);

        type(ship, R.id.etGoodsName, "家具");
        type(ship, R.id.etGoodsWeight, "3");
        type(ship, R.id.etGoodsVolume, "10");
        // Goods name, weight and volume are filled in, so the next refusal comes from the missing
        // car type.
        submitFails(ship, "请填写车型");
        choose(ship, R.id.tvCarType, "厢式");
        choose(ship, R.id.tvCarLength, "9.6");
        assertEquals("9.6", text(ship, R.id.tvCarLength));
        type(ship, R.id.etGoodsPrice, "2000");
        // The two payment boxes exclude each other: checking cbPreparePay unchecks cbGoodsPay,
        // which leaves payType 1 in the posted order.
        click(ship, R.id.cbGoodsPay);
        click(ship, R.id.cbPreparePay);
        assertFalse(((CheckBox) ship.findViewById(R.id.cbGoodsPay)).isChecked());
        click(ship, R.id.sbInsure);
        type(ship, R.id.etPostGoodsName, "张三");
        type(ship, R.id.etPostGoodsPhone, "13811112222");
        type(ship, R.id.etAcceptGoodsName, "李四");
        type(ship, R.id.etAcceptGoodsPhone, "13933334444");
        String take = pickTime(ship, R.id.tvAcceptGoodsTime);
        // The picked time must read as today's date, two spaces and then HH:mm. The arrival field
        // is confirmed the same way and must show the same text.
        assertTrue(take, take.matches(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "  \\d{2}:\\d{2}"));
        assertEquals(take, pickTime(ship, R.id.tvArrivalGoodsTime));

        click(ship, R.id.tvPaytypeHint);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The service-agreement link starts DocumentWebViewActivity. The test only checks the
        // intent and does not run it.
        click(ship, R.id.tvServer);
        assertEquals(DocumentWebViewActivity.class.getName(), awaitStarted(ship).getComponent().getClassName());
        // Every field is filled at this point, so the unchecked agreement box is what blocks the
        // submit.
        submitFails(ship, "请同意服务协议");

        // A three-byte file is written to the public Pictures folder so that the photo picker has
        // an image to list.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "goods.png");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        RecyclerView strip = list(ship, R.id.rcyUpload);
        strip.getChildAt(0).findViewById(R.id.iv_upload_img).performClick();
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, awaitStarted(ship));
        // The picker's rows are reached by position inside the content view, not by id. Its first
        // and last children are clicked, and the upload strip ends with two items.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        rows.getChildAt(0).performClick();
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        assertEquals(2, strip.getAdapter().getItemCount());

        ((CheckBox) ship.findViewById(R.id.cbAcceptService)).setChecked(true);
        // The count is taken before submitting so that the test can check the list grew by exactly
        // one.
        int orders = server.orders.list.size();
        click(ship, R.id.submit);
        assertEquals("发布成功", awaitToast());
        Intent main = awaitStarted(ship);
        assertEquals(TabMainActivity.class.getName(), main.getComponent().getClassName());
        // A successful post sends the user back to TabMainActivity with position 1, the same tab
        // that ShipperOrdersTest opens for orders.
        assertEquals(1, main.getIntExtra("position", 0));
        // The new order is read from index 0 of the server's list.
        JSONObject o = server.orders.list.get(0);
        assertEquals(orders + 1, server.orders.list.size());
        // State 1 is a posted order that has not been taken, the state of the first order tab in
        // ShipperOrdersTest.
        assertEquals(1, o.getIntValue("state"));
        assertEquals(server.users.byPhone("13800000001").getIntValue("userId"), o.getIntValue("shipperId"));
        // The start field stores only province, city and district, while endAddress stores only
        // the typed detail.
        assertEquals("浙江省杭州市西湖区", o.getString("start"));
        assertEquals("天河路3号", o.getString("endAddress"));
        assertEquals("厢式", o.getString("carType"));
        assertEquals(take, o.getString("takeTime"));
        // The insurance switch sends the string 1. One goods photo reaches the order even though
        // the strip showed two items.
        assertEquals("1", o.getString("isInsurance"));
        assertEquals(1, o.getIntValue("payType"));
        assertEquals(1, o.getJSONArray("goodsIco").size());
    }

    @Test
    public void referencePricesFilterByPlaceAndCar() {
        ReferencePriceActivty prices = open(home, R.id.index_sign_rl, ReferencePriceActivty.class);
        // Before any filter the list shows every price the server holds.
        awaitRows(prices, R.id.swiperefresh_refer, server.data.prices.size());
        // choose with no labels only opens the picker, so its default top row can be checked
        // before anything is tapped.
        SelectModeActivity place = choose(prices, R.id.table_01);
        assertEquals("全国", first(place));
        tap(place, "浙江省");
        tap(place, "杭州市");
        // Picking 杭州市 leaves two rows, and the tab label shows 杭州 without the trailing 市.
        awaitRows(prices, R.id.swiperefresh_refer, 2);
        assertEquals("杭州", text(prices, R.id.tv_table01));
        SelectModeActivity car = choose(prices, R.id.table_03);
        assertEquals("不限", first(car));
        tap(car, "厢式");
        // Adding car type 厢式 narrows the list to one row, and length 13.0 then leaves none.
        awaitRows(prices, R.id.swiperefresh_refer, 1);
        choose(prices, R.id.table_04, "13.0");
        awaitRows(prices, R.id.swiperefresh_refer, 0);
        // A reply without data, passed straight to onResult, must show the error layout.
        prices.onResult(true, TestSupport.NO_DATA, null, "get");
        assertEquals(View.VISIBLE, prices.findViewById(R.id.adv_fl_error).getVisibility());
    }

    @Test
    public void ltlLinesFilterAndCall() {
        ZeroLineActivity lines = open(home, R.id.index_action_rl, ZeroLineActivity.class);
        awaitRows(lines, R.id.swiperefresh, server.data.lines.size());
        // Filtering by destination province and city leaves one line.
        choose(lines, R.id.table_02, "广东省", "深圳市");
        awaitRows(lines, R.id.swiperefresh, 1);
        // The phone icon on a line starts ACTION_DIAL with that line's number, so the number is
        // dialled but not called.
        list(lines, R.id.swiperefresh).getChildAt(0).findViewById(R.id.iv_call_phone).performClick();
        Intent dial = awaitStarted(lines);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-77770003", dial.getDataString());
        // Picking 杭州市 as the origin leaves no rows.
        choose(lines, R.id.table_01, "浙江省", "杭州市");
        awaitRows(lines, R.id.swiperefresh, 0);
    }
}
