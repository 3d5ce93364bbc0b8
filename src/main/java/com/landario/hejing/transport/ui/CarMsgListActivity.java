/*
 * Shows a paged list of car messages that reloads whenever the screen comes back to the
 * foreground. onCreate binds the views, and initViews wires up the list with this activity as its
 * refresh listener. onResume calls showRefresh; the list then asks getPageData for pages, and the
 * responses arrive in onResult.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.CarMsgListAdapter;
import com.landario.hejing.transport.event.CarMsg;
import com.landario.hejing.transport.event.CarMsgListEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.JsonResponseParser;

import core.base.application.BaseActivity;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarMsgListActivity extends BaseActivity implements ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {
    @Bind(R.id.title_bar_left)
    ImageView titleLeft;
    @Bind(R.id.title_tv)
    TextView titleMid;
    @Bind(R.id.swiperefresh)
    AdvanceSwipeRefresh swipeRefresh;

    private int currentPage = 1;
    private int startPage = 1;
    private CarMsgListAdapter adapter;
    /**
     * Shared with the adapter and passed to dealResult together with each page.
     */
    private List<CarMsg> carMsgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_msg_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleMid.setText("车讯列表");
        swipeRefresh.setListener(this);
        swipeRefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        adapter = new CarMsgListAdapter(carMsgs, this);
        swipeRefresh.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not only the one after onCreate.
        swipeRefresh.showRefresh();
    }

    @OnClick({R.id.title_bar_left})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:   //返回
                this.finish();
                break;
        }
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, CarMsgListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onResult(boolean success, String result, VolleyError volleyError, String tag) {
        // A null parse result shows the error view; otherwise listEvent.data goes to dealResult.
        // No tag is checked, because getPageData sets none.
        CarMsgListEvent listEvent = JsonResponseParser.parseResponse(this, CarMsgListEvent.class, result, volleyError);
        if (listEvent != null){
            swipeRefresh.dealResult(carMsgs, listEvent.data);
        }else {
            swipeRefresh.showErrorView();
        }
    }

    @Override
    public void getPageData(int pageIndex) {
        // Only the page number and a page size of 20 are put here. Unlike the filtered car message
        // screen, this request carries no tag and no filter parameters.
        Map<String,String> params = new HashMap<>();
        params.put("pageNo", pageIndex+"");
        params.put("pageSize", "20");
        NetRequest.with(this).
                params(params, true).
                request(ApiConfig.CAR_MSG_LIST_URL, this);
    }
}
