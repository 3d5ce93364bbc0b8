/*
 * Shows the user's income and expense records in an AdvanceSwipeRefresh list. onCreate builds an
 * empty records list, passes it to the adapter, registers this activity as the refresh listener
 * and schedules a first refresh 500 ms later. The list calls getPageData to fetch, and onResult
 * stops the spinners, validates and parses the response into PayRecord. It then gives the same
 * records list and the new entries to dealResult.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.RecordListAdapter;
import com.landario.hejing.transport.event.PayRecord;

import core.base.application.BaseActivity;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.JsonResponseParser;
import com.landario.hejing.transport.network.ResponseValidator;

import java.util.ArrayList;

/**
 * 收支记录
 */
public class PayRecordActivity extends BaseActivity implements ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {


    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.record_swiperefresh)
    AdvanceSwipeRefresh recordSwiperefresh;

    private RecordListAdapter adapter;
    private ArrayList<PayRecord.DataEntity> records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_record);
        ButterKnife.bind(this);
        title.setText("收支记录");

        // The same list object goes to the adapter here and to dealResult in onResult.
        records = new ArrayList<>();
        adapter = new RecordListAdapter(this, records);
        recordSwiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        recordSwiperefresh.setAdapter(adapter);
        recordSwiperefresh.setListener(this);
        // With load-more off, only refreshes reach getPageData. The page number is not sent in the
        // request anyway.
        recordSwiperefresh.setCanLoadMore(false);
        // The runnable receives this activity and runs on the list view's queue after 500 ms, once
        // onCreate has returned.
        recordSwiperefresh.postDelayed(new PayRecordRefreshRunnable(this), 500);
    }

    @OnClick(R.id.title_bar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent it = new Intent(context, PayRecordActivity.class);
        context.startActivity(it);
    }

    @Override
    public void onResult(boolean netSuccess, String response, VolleyError error, String tag) {
        // Both spinners are stopped before validation, so they also stop when the request fails.
        recordSwiperefresh.endRefresh();
        recordSwiperefresh.endLoadMore();
        boolean resultSuccess = ResponseValidator.validateResponse(this, netSuccess, response, error);
        if (resultSuccess) {
            PayRecord data = JsonResponseParser.parseResponse(this, PayRecord.class, response, error);
            if (data != null) {
                recordSwiperefresh.dealResult(records, data.getData());
            } else {
                recordSwiperefresh.showErrorView();
            }
        }
    }

    @Override
    public void getPageData(int page) {
        NetRequest.with(this)
                .params(null, true)
                .request(ApiConfig.payRecordUrl, this);

    }
}
