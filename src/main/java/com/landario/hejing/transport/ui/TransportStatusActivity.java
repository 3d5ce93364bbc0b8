/*
 * Lists the logistics entries of one order in a swipe-refresh list with load-more off. onCreate
 * reads the driver and order ids from the extras and wires the adapter to transInfoList. onResume
 * asks the swipe view to show its refresh. getPageData is the listener hook through which the
 * swipe view requests a page. onResult hands the parsed entries and the shared list to the swipe
 * view, or shows its error view.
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
import com.landario.hejing.transport.adapter.TransportStatusAdapter;
import com.landario.hejing.transport.event.TransInfo;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.JsonResponseParser;

import core.base.application.BaseActivity;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查看物流状态
 */
public class TransportStatusActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.swipe_transtatus)
    AdvanceSwipeRefresh swipeTranstatus;
    private List<TransInfo.DataEntity> transInfoList = new ArrayList<>();
    private TransportStatusAdapter adapter;
    private String driverId;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_status);
        ButterKnife.bind(this);
        title.setText("查看物流");
        // The keys here must match those written by start. A missing extra leaves the field null,
        // and getPageData then sends the text "null".
        driverId = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("orderId");
        adapter = new TransportStatusAdapter(this, transInfoList);
        swipeTranstatus.setCanLoadMore(false);
        swipeTranstatus.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        swipeTranstatus.setListener(this);
        swipeTranstatus.setAdapter(adapter);

    }

    /**
     * Only entry point that fills both extras this screen reads.
     */
    public static void start(Context context, String id, String orderId) {
        Intent intent = new Intent(context, TransportStatusActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just the first, so the list is asked to refresh
        // each time it becomes visible.
        swipeTranstatus.showRefresh();
    }

    @OnClick(R.id.title_bar_left)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    @Override
    public void getPageData(int pageNo) {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        // The order id travels under the key indentId, while the driver id keeps the name
        // driverId.
        params.put("driverId", "" + driverId);
        params.put("indentId", "" + orderId);
        params.put("pageNo", "" + pageNo);
        // With load-more disabled, a page size of 1000 lets a single request carry the whole
        // status history.
        params.put("pageSize", "" + 1000);
        NetRequest.with(this).params(params).request(ApiConfig.TRANSPORT_STATUS_URL, this);
    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {
        // A null result from the parser, whether from a network error or a bad body, selects the
        // error view. The list is left as it was.
        TransInfo transInfo = JsonResponseParser.parseResponse(this, TransInfo.class, response, error);
        if (null != transInfo) {
            swipeTranstatus.dealResult(transInfoList, transInfo.getData());
        } else {
            swipeTranstatus.showErrorView();
        }
    }
}
