/*
 * Robolectric tests for the main tab screen and the background location service, run against the
 * shared TransportServer. TabMainActivity is built through an ActivityController with a "position"
 * extra that selects the opening tab. The tests then reach into its ViewPager, tab indicator and
 * fragments, trigger refreshes and clicks, and read the next started activity. The sticky
 * LocationEvent and the server's user records are shared state, so tests that change them remove
 * or restore them before they end. Replies arrive asynchronously and are waited for with waitUntil
 * or awaitReplies.
 */
package com.landario.hejing.transport;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.StateListDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.service.LocationService;
import com.landario.hejing.transport.ui.*;
import com.landario.hejing.transport.ui.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import core.base.fragment.LazyFragment;
import core.base.manager.ActivityStack;
import core.base.network.ResponseCallback;
import core.base.utils.PrefsUtil;
import core.base.views.recyclerview.AdvanceSwipeRefresh;
import de.greenrobot.event.EventBus;
import server.TransportServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its four tabs and what it loads, background location, the home and mine tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsLoadDataAndBackExits() throws Exception {
        TransportServer server = TestSupport.server();
        TestSupport.loginAs("13800000002");
        // The sticky fix is posted before the activity is built so it is already there when the
        // screen starts; the address check below expects its four parts joined with no separators.
        LocationEvent fix = new LocationEvent(null);
        fix.province = "浙江省";
        fix.city = "杭州市";
        fix.district = "西湖区";
        fix.street = "文一路";
        EventBus.getDefault().postSticky(fix);
        ActivityController<TabMainActivity> c = Robolectric.buildActivity(TabMainActivity.class,
                new Intent().putExtra("position", 3)).setup();
        TabMainActivity activity = c.get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        ViewGroup tabs = activity.findViewById(R.id.indicator);
        // The position extra of 3 opens the last tab directly.
        assertEquals(3, pager.getCurrentItem());
        String[] titles = {"首页", "发货订单", "接货订单", "我的"};
        Class<?>[] pages = {IndexFragment.class, ShipmentsFragment.class, ReceiptFragment.class, MineFragment.class};
        // Checks each page's fragment class and tab title. The icon's current drawable is state 0
        // for the selected tab 3 and state 1 for the others, so this also proves which tab is
        // shown as selected.
        for (int i = 0; i < 4; i++) {
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.tv_tab_title)).getText());
            StateListDrawable icon = (StateListDrawable) ((ImageView) tabs.getChildAt(i).findViewById(R.id.iv_tab_icon)).getDrawable();
            assertSame(icon.getStateDrawable(i == 3 ? 0 : 1), icon.getCurrent());
        }
        // Because the launch mode is singleTask, a later intent reaches this same instance through
        // onNewIntent; the newIntent step below relies on that.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode);
        // The pager refuses touch, so a swipe cannot change tabs; only the indicator and new
        // intents can.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));

        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // A new intent with position 2 switches the running activity to that tab and marks its
        // indicator child selected.
        c.newIntent(new Intent().putExtra("position", 2));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());

        // Waits until the stored car type and length are filled and the server holds the sticky
        // fix's address as province, city, district and street joined together.
        TestSupport.waitUntil(() -> String.valueOf(LoginPrefs.getCar()).contains("高栏")
                && String.valueOf(LoginPrefs.getCarLen()).contains("9.6")
                && "浙江省杭州市西湖区文一路".equals(server.users.byPhone("13800000002").getString("address")));

        // The first back press only shows the snackbar and keeps the activity. The second press
        // finishes it and empties ActivityStack. The looper is idled so the snackbar exists before
        // its text is read.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ActivityStack.getInstance().getActivities().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        TextView bar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("再按一次退出程序", bar.getText().toString());
        // Removing the sticky fix keeps it from reaching later tests that build the screen.
        EventBus.getDefault().removeStickyEvent(fix);
    }

    /** The geocoder's answer for any fix. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Takes the place of Geocoder.getFromLocation in tests that name this shadow. Whatever the
         * coordinates or the maximum, it returns the same single address, whose parts the location
         * test checks.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAdminArea("浙江省");
            a.setLocality("杭州市");
            a.setSubLocality("西湖区");
            a.setThoroughfare("文一路");
            a.setAddressLine(0, "浙江省杭州市西湖区文一路1号");
            return Collections.singletonList(a);
        }
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void locationFixIsPostedAndUploaded() {
        TransportServer server = TestSupport.server();
        TestSupport.loginAs("13800000001");
        // The stored address is cleared so the wait below can only succeed once the service
        // uploads a new one.
        server.users.byPhone("13800000001").put("address", "");
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        ShadowLocationManager locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        // On create the service registered a GPS request: an interval of 30 minutes (1800 s × 1000
        // ms) and a minimum distance of 100 m.
        LocationRequest request = locations.getLocationRequests(LocationManager.GPS_PROVIDER).get(0);
        assertEquals(1800 * 1000L, request.getIntervalMillis());
        assertEquals(100f, request.getMinUpdateDistanceMeters(), 0);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.12);
        fix.setBearing(90);
        // The simulated fix goes through the fixed geocoder. The server receives city plus
        // district, while the sticky event carries the raw latitude, longitude and bearing with
        // the geocoded parts; bearing 90 prints as 90.0 because it is a float.
        locations.simulateLocation(fix);
        TestSupport.waitUntil(() -> "杭州市西湖区".equals(server.users.byPhone("13800000001").getString("address")));
        LocationEvent event = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        assertEquals("30.27 120.12 90.0 浙江省 文一路 浙江省杭州市西湖区文一路1号", event.latitude + " " + event.lontitude
                + " " + event.bearing + " " + event.province + " " + event.street + " " + event.addrStr);
        // Destroying the service and removing the sticky event keep this fix away from later
        // tests.
        service.destroy();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Builds the tab screen opened at the given tab and runs it through setup, that is create,
     * start and resume.
     */
    private static ActivityController<TabMainActivity> startMain(int position) {
        return Robolectric.buildActivity(TabMainActivity.class, new Intent().putExtra("position", position)).setup();
    }

    /**
     * Takes the next started activity off the shadow, so each call uses up one launch and a later
     * call only sees newer ones; returns null when nothing was started.
     */
    private static String started(TabMainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeShowsBannerRefreshesAndOpensTiles() {
        JSONObject user = TestSupport.loginAs("13800000001");
        ActivityController<TabMainActivity> c = startMain(0);
        TabMainActivity activity = c.get();
        ViewGroup banner = activity.findViewById(R.id.convenientBanner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Picasso delivers its batch after a delay on the (paused) clock
        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() != null;
        });
        // Two banner pages and two indicator dots.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) banner.getChildAt(1)).getChildCount());
        // Clicking a banner page opens the web view at the about page; only the URL path is
        // compared, so the host part does not matter.
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith(URI.create(ApiConfig.URL_ABOUT).getPath()));

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swiperefresh);
        // Fragment 0 is the home tab, used here as the refresh listener. A refresh must end the
        // spinner and give the banner a new adapter.
        SwipeRefreshLayout.OnRefreshListener index = (SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().getFragments().get(0);
        PagerAdapter shown = pages.getAdapter();
        swipe.setRefreshing(true);
        index.onRefresh();
        TestSupport.waitUntil(() -> !swipe.isRefreshing());
        assertNotSame(shown, pages.getAdapter());
        // a reply without "data" keeps the banner's pages
        ((ResponseCallback) index).onResult(true, TestSupport.NO_DATA, null, null);
        assertEquals(2, pages.getAdapter().getCount());

        // Each tile id is paired with the screen it must open; because started() uses up each
        // launch, every pass of the loop sees only its own.
        Object[][] tiles = {{R.id.shipments, ShipmentsActivity.class}, {R.id.index_action_rl, ZeroLineActivity.class},
                {R.id.index_sign_rl, ReferencePriceActivty.class}, {R.id.index_more_rl, CarMessageActivty.class}};
        for (Object[] tile : tiles) {
            TestSupport.click(activity, (Integer) tile[0]);
            assertEquals(((Class<?>) tile[1]).getName(), started(activity));
        }
        // The pay tile shows a notice dialog instead of launching a screen, and the title's cancel
        // control shows the certificate alert.
        TestSupport.click(activity, R.id.index_pay_rl);
        assertEquals("物流商城还在完善中", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.success_tv)).getText().toString());
        TestSupport.click(activity, R.id.title_cancel);
        assertEquals(activity.getString(R.string.certificate_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // checkState values and the screen the detail tile must lead to: 2 opens directly, 0 and
        // -1 open after a dialog is confirmed, and 1 opens nothing even after the confirm.
        Object[][] gates = {{"2", PostCarMsgActivity.class}, {"0", CompleteUserInfoActivity.class}, {"1", null}, {"-1", AuthUserInfoActivity.class}};
        for (Object[] gate : gates) {
            // The stored user is rewritten with the next checkState and the activity is paused and
            // resumed, which is what lets the screen pick up the new value before the click.
            PrefsUtil.getInstance("trans").putString("userinfo", user.fluentPut("checkState", gate[0]).toJSONString()).commit();
            c.pause().resume();
            TestSupport.click(activity, R.id.index_detail_rl);
            if (!"2".equals(gate[0]))
                ShadowDialog.getLatestDialog().findViewById(R.id.success_confirm_tv).performClick();
            assertEquals(gate[1] == null ? null : ((Class<?>) gate[1]).getName(), started(activity));
        }
    }

    @Test
    public void orderTabsRebuildTheirPagesAndHearEventsOnlyWhileTheyHaveAView() throws Exception {
        TestSupport.loginAs("13800000001");
        // tab, its fragment, pages, pager, event, the page it opens
        Object[][] tabs = {{1, ShipmentsFragment.class, 4, R.id.viewpager, "已完结", 3},
                {2, ReceiptFragment.class, 3, R.id.Take_order_viewpager, "已完成", 2}};
        for (Object[] t : tabs) {
            ActivityController<TabMainActivity> c = startMain((Integer) t[0]);
            FragmentManager fm = c.get().getSupportFragmentManager();
            // Picks the tab's own fragment by class from the activity's fragments.
            Fragment tab = fm.getFragments().stream().filter(((Class<?>) t[1])::isInstance).findFirst().get();
            // The first load's replies are awaited. Then detach and attach tear down and rebuild
            // the tab's view, so its pages have to be built again.
            TestSupport.awaitReplies();
            fm.beginTransaction().detach(tab).commitNow();
            fm.beginTransaction().attach(tab).commitNow();
            // ShipmentsTest.frame lets the rebuilt views lay out before the pages are counted.
            ShipmentsTest.frame();
            TestSupport.awaitReplies();
            // There are still four tab fragments after the rebuild, and the child pages with a
            // view match the tab's page count (4 or 3).
            assertEquals(4, fm.getFragments().size());
            assertEquals(t[2], (int) tab.getChildFragmentManager().getFragments().stream().filter(f -> f.getView() != null).count());
            // Posting the status string moves the tab's pager to that status's page: 3 for
            // shipments, 2 for receipts.
            EventBus.getDefault().post(t[4]);
            assertEquals(t[5], ((ViewPager) tab.getView().findViewById((Integer) t[3])).getCurrentItem());
            // lists asked for just before the screen goes are dropped when they arrive
            for (Fragment page : tab.getChildFragmentManager().getFragments())
                if (((LazyFragment) page).getContentView() != null)
                    ((AdvanceSwipeRefresh.AdvRefreshListener) page).getPageData(1);
            // The screen is destroyed while those list requests are in flight and their replies
            // are then delivered. The post afterwards must not reach a tab with no view, so the
            // test passes only if nothing throws.
            c.destroy();
            TestSupport.awaitReplies();
            EventBus.getDefault().post(t[4]);
        }
    }

    @Test
    public void homeSpinnerStopsWithoutReplyAndALateReplyIsDropped() throws Exception {
        TestSupport.loginAs("13800000001");
        TransportServer server = TestSupport.server();
        ActivityController<TabMainActivity> c = startMain(0);
        TabMainActivity activity = c.get();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swiperefresh);
        SwipeRefreshLayout.OnRefreshListener index = (SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().getFragments().get(0);
        // With the server stopped, the refresh gets no reply and the spinner must still stop. The
        // finally block restarts the server on the configured host's port so later tests can reach
        // it.
        server.stop();
        try {
            swipe.setRefreshing(true);
            index.onRefresh();
            TestSupport.waitUntil(() -> !swipe.isRefreshing());
        } finally {
            server.start(URI.create(ApiConfig.getHost()).getPort());
        }
        // This refresh is sent just before destroy; its late reply must be dropped without error
        // once awaitReplies delivers it.
        index.onRefresh();
        c.destroy();
        TestSupport.awaitReplies();
    }

    @Test
    public void tabsGiveWayToLoginWhenTheStoredUserCannotBeRead() {
        TestSupport.loginAs("13800000002");
        // A truncated JSON value makes the stored user unreadable, so both the home tab and its
        // detail tile must send the user to login.
        PrefsUtil.getInstance("trans").putString("userinfo", "{\"name\":").commit();
        TabMainActivity home = startMain(0).get();
        assertEquals(LoginActivity.class.getName(), started(home));
        TestSupport.click(home, R.id.index_detail_rl);
        assertEquals(LoginActivity.class.getName(), started(home));

        // The broken value is written again before the mine tab is built.
        PrefsUtil.getInstance("trans").putString("userinfo", "{\"name\":").commit();
        TabMainActivity mine = startMain(3).get();
        assertEquals(LoginActivity.class.getName(), started(mine));
        // the tab's own request brings the user back
        TextView name = mine.findViewById(R.id.mine_tv_name);
        TestSupport.waitUntil(() -> "李司机".equals(name.getText().toString()));
    }

    @Test
    public void mineShowsUserRefreshesAndOpensMenu() {
        JSONObject user = TestSupport.loginAs("13800000002");
        JSONObject record = TestSupport.server().users.byPhone("13800000002");
        // The stored name differs from the server's, so the wait proves the tab reloaded the user
        // from the server. checkState 0 on the server gives a six-item menu.
        PrefsUtil.getInstance("trans").putString("userinfo", user.fluentPut("name", "旧名").toJSONString()).commit();
        record.put("checkState", "0");
        try {
            ActivityController<TabMainActivity> c = startMain(3);
            TabMainActivity activity = c.get();
            TextView name = activity.findViewById(R.id.mine_tv_name);
            ListView menu = activity.findViewById(R.id.mine_lv_option);
            TestSupport.waitUntil(() -> "李司机".equals(name.getText().toString()) && menu.getAdapter().getCount() == 6);
            assertEquals("13800000002", ((TextView) activity.findViewById(R.id.mine_tv_phone)).getText().toString());
            TestSupport.click(activity, R.id.ll_userinfo);
            assertEquals(NoAuthUserInfoActivity.class.getName(), started(activity));

            // After approval (checkState 2) and a pause and resume, the menu grows to seven items
            // and the user row opens the verified profile.
            record.put("checkState", "2");
            c.pause().resume();
            TestSupport.waitUntil(() -> menu.getAdapter().getCount() == 7);
            TestSupport.click(activity, R.id.ll_userinfo);
            assertEquals(AuthUserInfoActivity.class.getName(), started(activity));
            Class<?>[] opens = {AuthUserInfoActivity.class, BusinessRangeActivity.class, CarMsgListActivity.class, MessageActivity.class,
                    IntegralActivity.class, MineBurseActivity.class, SettingActivity.class};
            // Clicking menu position i must open opens[i], in order; started() uses up each
            // launch.
            for (int i = 0; i < opens.length; i++) {
                menu.performItemClick(null, i, i);
                assertEquals(opens[i].getName(), started(activity));
            }
        } finally {
            // The seeded record's state is put back even if an assertion fails, because the
            // server's user records are shared with other tests.
            record.put("checkState", "2");
        }
    }
}
