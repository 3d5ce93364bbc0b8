/*
 * Main tabbed screen. onCreate binds the views, links the indicator to a pager of MainPagerAdapter
 * pages that cannot be swiped, and opens the tab given by the "position" extra. It then requests
 * car types and car lengths, and also the current address when a sticky location event exists.
 * onResult stores the car replies in LoginPrefs by tag. start and onNewIntent both carry a tab
 * position, and back press needs two presses within two seconds to exit.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.MainPagerAdapter;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.picker.LoginPrefs;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.manager.ActivityStack;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.views.indicator.Indicator;
import core.base.views.indicator.IndicatorViewPager;
import core.base.views.viewpager.SViewPager;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class TabMainActivity extends BaseActivity implements ResponseCallback {
    public static final String TAG = TabMainActivity.class.getName();
    @Bind(R.id.viewPager)
    SViewPager viewPager;
    @Bind(R.id.indicator)
    Indicator indicator;
    IndicatorViewPager indicatorViewPager;
    /**
     * Time of the last back press that showed the exit prompt; it starts at 0, so the first press
     * always prompts.
     */
    private long lastBackPressTime = 0;
    int selectedTab = 0;
    int previousTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setupViewPager();

        loadCarData();
        uploadLocation();
    }

    private void setupViewPager() {
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // Tabs change only through the indicator, never by swiping; the offscreen limit of 4 keeps
        // up to four pages on each side alive while switching.
        viewPager.setCanScroll(false);
        viewPager.setOffscreenPageLimit(4);
        indicator.setOnItemSelectListener(new TabSelectedListener(TabMainActivity.this));
        // A missing extra opens tab 0.
        indicatorViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log(TAG, "跳转到：position=" + intent.getIntExtra("position", 0));
        // Moves the running instance to the new tab position; a missing extra again means tab 0.
        indicatorViewPager.setCurrentItem(intent.getIntExtra("position", 0), false);
    }

    @Override
    public void onBackPressed() {
        // 再按一次退出程序
        if(System.currentTimeMillis() - lastBackPressTime >= 2000) {
            Snackbar.make(viewPager, "再按一次退出程序", Snackbar.LENGTH_SHORT)
                    .setAction("取消", new TabMainClickListener(TabMainActivity.this))
                    .show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.getInstance().exitAll();
        }
    }

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, TabMainActivity.class);
        intent.putExtra("position", position);
        Logger.log(TAG, "准备跳转到：" + position);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void uploadLocation() {
        // Reads the last sticky LocationEvent without removing it; if none has been posted, no
        // address is uploaded.
        LocationEvent locationEvent = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        if (locationEvent != null) {
            // Province, city, district and street are joined with no separator.
            String address = locationEvent.province + locationEvent.city + locationEvent.district + locationEvent.street;
            Map<String, String> params = ApiConfig.getBaseParams(true);
            params.put("address", address);
            NetRequest.with(TabMainActivity.this).tag("address").params(params).request(ApiConfig.URL_UPLOAD_ADDRESS, this);
        }
    }

    private void loadCarData() {
        // Both requests are in flight at once, and onResult tells them apart by tag, so their
        // replies may arrive in either order.
        NetRequest.with(TabMainActivity.this).tag("cartype").params(null, true).request(ApiConfig.URL_CAR_TYPE, this);
        NetRequest.with(TabMainActivity.this).tag("carlen").params(null, true).request(ApiConfig.URL_CAR_LENGTH, this);
    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {
        // tag.equals assumes a non-null tag. Each car reply is stored raw in LoginPrefs only after
        // validation; a validated address reply needs no further action.
        if (tag.equals("cartype")) {
            if (ResponseValidator.validateResponse(this, success, response, error)) {
                LoginPrefs.setCar(response);
            }
        } else if (tag.equals("carlen")) {
            if (ResponseValidator.validateResponse(this, success, response, error)) {
                LoginPrefs.setCarLen(response);
            }
        } else if (tag.equals("address")) {
            if (ResponseValidator.validateResponse(this, success, response, error)) {

            }
        }
    }

}
