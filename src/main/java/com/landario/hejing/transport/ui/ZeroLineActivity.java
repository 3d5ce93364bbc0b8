/*
 * Shows a paged, pull-to-refresh list filtered by a start place and an end place. Tapping either
 * filter opens SelectModeActivity. The choice comes back as a SelectModeEvent on EventBus; it is
 * shown in the matching TextView and stored in its tag, and then noShowRefresh is called on the
 * list. getPageData sends both tags as the start and end parameters. onResult hands the parsed
 * rows, together with the events list that the adapter was built on, to the refresh view.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.ZeroLineAdapter;
import com.landario.hejing.transport.event.SelectModeEvent;
import com.landario.hejing.transport.event.ZeroLineEvent;
import com.landario.hejing.transport.event.ZeroLineListEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.JsonResponseParser;

import core.base.application.BaseActivity;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 零担专线
 */

public class ZeroLineActivity extends BaseActivity implements ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {


    private int currentPage = 1;
    /**
     * The adapter is built on this list, and onResult passes the same instance to dealResult with
     * each parsed page.
     */
    private List<ZeroLineEvent> events = new ArrayList<>();
    private ZeroLineAdapter adapter;
    private int selectedIndex = -1;

    @Bind(R.id.table_01)
    LinearLayout table01;
    @Bind(R.id.table_02)
    LinearLayout table02;
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_mid)
    TextView titleMid;
    @Bind(R.id.swiperefresh)
    AdvanceSwipeRefresh swiperefresh;
    @Bind(R.id.tv_table_01)
    TextView tvTable01;
    @Bind(R.id.tv_table_02)
    TextView tvTable02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zero_line);
        ButterKnife.bind(this);
        // Registering here lets onEventMainThread receive picker results. onDestroy undoes the
        // registration.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        titleMid.setText("零担专线");
        // An empty tag means no filter. getPageData turns it into an empty start or end parameter,
        // which is the same value that choosing 全国 restores.
        tvTable01.setTag("");
        tvTable02.setTag("");
        swiperefresh.setListener(this);
        swiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        adapter = new ZeroLineAdapter(events, this);
        swiperefresh.setAdapter(adapter);
        swiperefresh.showRefresh();
    }

    @OnClick({R.id.title_left, R.id.table_01, R.id.table_02})
    public void clickListener(View v) {
        // All three bound views share this handler and are told apart by id. The tag passed to the
        // picker comes back in SelectModeEvent.tag, so the result updates the right filter.
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.table_01:
                SelectModeActivity.start(this, null, 2, "table_01"); //出发地
                break;
            case R.id.table_02:
                SelectModeActivity.start(this, null, 2, "table_02"); //目的地
                break;
        }
    }

    /**
     * Runs on the main thread for each posted SelectModeEvent, and events tagged with anything
     * other than table_01 or table_02 are ignored. If value[0] is 全国, the filter is cleared;
     * otherwise value[1] is used as both the label and the filter.
     */
    public void onEventMainThread(SelectModeEvent event) {
        if ("table_01".equals(event.tag)) {
            if ("全国".equals(event.value[0])) {
                tvTable01.setText(event.value[0]);
                tvTable01.setTag("");
            } else {
                // Drops the last character when value[1] has two or more characters, so a
                // five-character name becomes four characters. The event's array is changed in
                // place.
                if (event.value[1] != null && event.value[1].length() > 1)
                    event.value[1] = event.value[1].substring(0, event.value[1].length() - 1);
                tvTable01.setText(event.value[1]);
                tvTable01.setTag(event.value[1]);
            }
            swiperefresh.noShowRefresh();
        } else if ("table_02".equals(event.tag)) {
            if ("全国".equals(event.value[0])) {
                tvTable02.setText(event.value[0]);
                tvTable02.setTag("");
            } else {
                if (event.value[1] != null && event.value[1].length() > 1)
                    event.value[1] = event.value[1].substring(0, event.value[1].length() - 1);
                tvTable02.setText(event.value[1]);
                tvTable02.setTag(event.value[1]);
            }
            swiperefresh.noShowRefresh();
        }

    }

    /**
     * 启动方法
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ZeroLineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "20");
        map.put("start", tvTable01.getTag() + "");
        map.put("end", tvTable02.getTag() + "");
        // This activity is passed as the callback, so the reply arrives in onResult.
        NetRequest.with(this).params(map, true).request(ApiConfig.ZERO_LINE_URL, this);
    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {
        // A null result from parseResponse switches the list to its error view. Otherwise the
        // parsed data and the shared events list go to dealResult.
        ZeroLineListEvent zeroLineListEvent = JsonResponseParser.parseResponse(this, ZeroLineListEvent.class, response, error);
        if (zeroLineListEvent != null) {
            swiperefresh.dealResult(events, zeroLineListEvent.data);
        } else {
            swiperefresh.showErrorView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so SelectModeEvent is no longer delivered to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
