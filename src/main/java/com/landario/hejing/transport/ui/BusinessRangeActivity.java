/*
 * Lists business areas in a paged, pull-to-refresh list and lets the user add or delete them. Page
 * requests arrive in getPageData, which either restarts at page 1 or asks for the page after
 * lastPage, and loadScopes requests 20 rows per page. All network replies come back to onResult,
 * which uses the request tag to tell add, delete and list responses apart; after a successful add
 * or delete the list is shown refreshing again. Adding goes through PickerDialog: the adapter's
 * footer click opens it, and its confirm button sends the chosen province and city.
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

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.BusinessRangeAdapter;
import com.landario.hejing.transport.adapter.BusinessRangeListener;
import com.landario.hejing.transport.event.BusinessRangeEvent;
import com.landario.hejing.transport.event.BusinessRangeEvent.BusinessRange;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.picker.PickerDialog;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务范围界面
 */
public class BusinessRangeActivity extends BaseActivity implements View.OnClickListener, BusinessRangeListener, ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {


    @Bind(R.id.title_tv)
    TextView titleMid;
    @Bind(R.id.swiperefresh)
    AdvanceSwipeRefresh swipeRefresh;
    /**
     * Province and city picker. onFooterClick opens it, and onClick sends its selection when the
     * user confirms.
     */
    private BusinessRangeAdapter adapter;
    private PickerDialog scopeHelper;

    /**
     * Highest page whose rows are in scopes; it advances only when a page actually returns rows.
     */
    private int lastPage = 1;//最后一次加载的页码
    /**
     * Page of the latest request; onResult reads it to decide between replacing and appending.
     */
    private int pageNo = 1;//加载的页码
    /**
     * Backing list shared with the adapter; onResult changes it in place and then notifies the
     * adapter.
     */
    private List<BusinessRange> scopes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_range);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {

        titleMid.setText("业务范围");

        swipeRefresh.setListener(this);
        swipeRefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        adapter = new BusinessRangeAdapter(this, this, scopes);
        swipeRefresh.setAdapter(adapter);


        // The screen issues no direct loadScopes call here; it starts in the refreshing state, the
        // same call the add and delete handlers make after success.
        swipeRefresh.showRefresh();

        scopeHelper = new PickerDialog(this, this);
    }

    @OnClick({R.id.title_bar_left})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessRangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int page) {
        // Page 1 is a pull-down refresh; any later page is a load-more, which counts its own page.
        if (page == 1) {
            onRefresh();
        } else {
            onLoadMore();
        }
    }

    public void onLoadMore() {
        // For example, with lastPage 2 this requests page 3; if page 3 comes back empty, lastPage
        // stays 2 and the next load-more asks for page 3 again.
        pageNo = lastPage + 1;
        loadScopes(pageNo);
    }

    public void onRefresh() {
        pageNo = 1;
        loadScopes(pageNo);
    }


    /**
     * 加载业务范围列表
     *
     * @param pageNo 页码
     */
    public void loadScopes(int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");//每页20条数据
        // The list request sets no tag, so its reply falls into the final branch of onResult.
        NetRequest.with(this)
                .params(params, true)
                .request(ApiConfig.BUSINESS_RANGE_LIST_URL, this);


    }

    @Override
    public void onResult(boolean success, String response, VolleyError error, String tag) {

        if ("deleteScope".equals(tag)) {
            if (ResponseValidator.validateResponse(this, success, response, error)) {
                ToastUtil.show(this, "删除成功");
                swipeRefresh.showRefresh();
            }

        } else if ("addScope".equals(tag)) {
            if (ResponseValidator.validateResponse(this, success, response, error)) {
                ToastUtil.show(this, "添加成功");
                swipeRefresh.showRefresh();
            }
        } else {
            //加载业务列表
            swipeRefresh.endLoadMore();
            swipeRefresh.endRefresh();

            if (ResponseValidator.validateResponse(this, success, response, error)) {
                BusinessRangeEvent event = null;
                try {
                    event = JSON.parseObject(response, new BusinessRangeTypeReference(this));
                } catch (Exception e) {

                    Logger.log(TAG, "json解析异常");
                }
                // Page 1 replaces the whole list and shows the empty view when no rows arrive;
                // later pages only append, and an empty later page just shows a toast.
                if (pageNo == 1) {
                    scopes.clear();
                    if (event == null || event.data == null || event.data.size() == 0) {
                        swipeRefresh.showEmptyView();
                    } else {
                        scopes.addAll(event.data);
                    }
                    lastPage = pageNo;
                } else {
                    if (event == null || event.data == null || event.data.size() == 0) {
                        ToastUtil.show(this, "没有更多数据");
                    } else {
                        scopes.addAll(event.data);
                        lastPage = pageNo;
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // Shown for any failed list load, including a failed later page, while the rows
                // already loaded stay in scopes.
                swipeRefresh.showErrorView();
            }
        }


    }

    @Override
    public void onFooterClick(String requestTag, String url) {

        // The footer's URL and request tag are ignored; the picker dialog drives the add instead.
        scopeHelper.showAddressDialog();

    }

    @Override
    public void onRangeClick(int id) {
        // Deletes the area by id without a loading dialog; the reply arrives in onResult under
        // "deleteScope".
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("id", id + "");
        NetRequest.with(this)
                .tag("deleteScope")
                .showLoading(false)
                .params(params)
                .request(ApiConfig.DELETE_SCOPE_URL, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://取消

                if (scopeHelper.getDialog() != null) {
                    scopeHelper.getDialog().cancel();
                }
                break;
            case R.id.tv_confirm://确定
                // The dialog is closed before the selection is read. The province is sent as
                // "capital" and the city as "city", and the reply returns under "addScope".
                if (scopeHelper.getDialog() != null) {
                    scopeHelper.getDialog().cancel();
                    Map<String, String> params = ApiConfig.getBaseParams(true);

                    params.put("capital", scopeHelper.getProvince());
                    params.put("city", scopeHelper.getCity());

                    NetRequest.with(this)
                            .tag("addScope")
                            .showLoading(false)
                            .params(params)
                            .request(ApiConfig.ADD_SCOPE_URL, this);
                }

                break;
        }
    }


}
