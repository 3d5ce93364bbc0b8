/*
 * Shows one order state's orders as a paged list and runs the actions its rows offer. Every list
 * request carries the GET tag, and onResult sorts each reply by its tag: page 1 replaces the list
 * and later pages append to it. Some row actions open another screen. Others store the order id
 * and open a dialog, and that dialog's buttons then send a cancel or confirm request for the
 * stored id. A successful confirm also posts a plain string on the EventBus.
 */
package com.landario.hejing.transport.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.SendOrderListAdapter;
import com.landario.hejing.transport.adapter.OrderActionListener;
import com.landario.hejing.transport.callback.BankDialogController;
import com.landario.hejing.transport.event.SendOrder;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.ui.CommentActivity;
import com.landario.hejing.transport.ui.PayActivity;

import core.base.fragment.LazyFragment;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.common.ToastUtil;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderStatusFragment extends LazyFragment implements View.OnClickListener, OrderActionListener, ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {
    @Bind(R.id.swiperefresh)
    AdvanceSwipeRefresh swiperefresh;
    /**
     * Read from the "status" argument. It is sent as the list request's state and handed to the
     * adapter.
     */
    private int status;
    private Activity activity;
    private SendOrderListAdapter adapter;
    /**
     * Handed to the adapter once in onCreateLazy; onResult only clears or appends to this same
     * list and then notifies the adapter.
     */
    private ArrayList<SendOrder> orders = new ArrayList<>();
    private BankDialogController actionDialog;
    /**
     * lastPage is the last page that came back with orders; pageNo is the page of the latest list
     * request, which onResult reads to choose between replacing and appending.
     */
    private int lastPage, pageNo;
    /**
     * Order id chosen by the latest status-one or status-three action; the dialog buttons send it,
     * so one of those actions must run before the buttons are pressed.
     */
    private String indentId = null;

    @Override
    public void onCreateLazy(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        setContentView(LayoutInflater.from(activity).inflate(R.layout.frag_order_status, null));
        ButterKnife.bind(this, getContentView());
        actionDialog = new BankDialogController(activity, this);
        // The arguments bundle must be set; a missing "status" key reads as 0.
        status = getArguments().getInt("status");
        adapter = new SendOrderListAdapter(activity, status);
        adapter.setOrders(orders);
        adapter.setListener(this);
        swiperefresh.setLayoutManager(1, LinearLayout.VERTICAL, null);
        swiperefresh.setAdapter(adapter);
        swiperefresh.setListener(this);
    }

    /**
     * Requests one page of ten orders in this state; the GET tag routes the reply to onResult's
     * list branch.
     */
    private void requestOrders(int newPage) {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("state", status + "");
        params.put("pageNo", "" + newPage);
        params.put("pageSize", "10");
        params.put("indentType", "1");
        NetRequest.with(activity).tag(METHOD_GET).params(params).request(ApiConfig.ORDER_LIST, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load is posted on the list view and runs 300 ms after the lazy load.
        swiperefresh.postDelayed(new OrderStatusRefreshTask(this), 300);
    }

    @Override
    public void onResult(boolean success, String result, VolleyError error, String tag) {
        // Both spinners stop for every response, whatever its tag, so a failed or unrelated reply
        // never leaves them running. A reply that arrives after the view is gone is dropped.
        if (swiperefresh == null) {
            return;
        }
        swiperefresh.endRefresh();
        swiperefresh.endLoadMore();
        // A null body shows the error view for any tag, including a cancel or confirm reply.
        if (result == null)
            swiperefresh.showErrorView();
        else if (tag.equals(METHOD_GET)) {
            if (ResponseValidator.validateResponse(activity, success, result, error)) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // A reply without a "data" array counts as an empty page.
                List<SendOrder> sendOrders = jsonArray == null ? null : JSONArray.parseArray(jsonArray.toJSONString(), SendOrder.class);
                // Page 1 replaces the whole list; an empty first page also shows the empty view.
                if (pageNo == 1) {
                    orders.clear();
                    if (sendOrders != null && sendOrders.size() > 0) {
                        orders.addAll(sendOrders);
                    } else
                        swiperefresh.showEmptyView();
                    lastPage = pageNo;
                    // Setting the recycler view's own adapter on it again makes it lay the
                    // replaced list out afresh before the notify.
                    swiperefresh.getRecyclerview().setAdapter(swiperefresh.getRecyclerview().getAdapter());
                    adapter.notifyDataSetChanged();
                } else {
                    // A later page advances lastPage only when it brings orders. With lastPage 2,
                    // load-more asks for 3; if 3 is empty, a toast shows and the next load-more
                    // asks for 3 again.
                    if (sendOrders != null && sendOrders.size() > 0) {
                        orders.addAll(sendOrders);
                        lastPage = pageNo;
                        adapter.notifyDataSetChanged();
                    } else
                        ToastUtil.show(activity, "没有更多数据");
                }
            } else
                swiperefresh.showErrorView();
        } else if (tag.equals(METHOD_CANCEL)) {
            if (ResponseValidator.validateResponse(activity, success, result, error)) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                ToastUtil.show(activity, jsonObject.getString("msg"));
                swiperefresh.showRefresh();
            }
        } else if (tag.equals(METHOD_CONFIRM)) {
            if (ResponseValidator.validateResponse(activity, success, result, error)) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                ToastUtil.show(activity, jsonObject.getString("msg"));
                swiperefresh.showRefresh();
                // ShipmentsFragment's onEventMainThread switches to its fourth tab on exactly this
                // string.
                EventBus.getDefault().post("已完结");
            }
        }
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
        // Counts from the last page that returned data rather than from pageNo, so an empty or
        // failed page is asked for again.
        pageNo = 1 + lastPage;
        requestOrders(pageNo);
    }

    public void onRefresh() {
        // A refresh always restarts at page 1, which onResult treats as replacing the list.
        pageNo = 1;
        requestOrders(pageNo);
    }

    @Override
    protected void onLazyDestroyView() {
        super.onLazyDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Tags sent with each request and returned as onResult's tag argument; they must stay
     * distinct.
     */
    private static final String METHOD_GET = "get";
    private static final String METHOD_CANCEL = "cancel";
    private static final String METHOD_CONFIRM = "confirm";

    @Override
    public void onStatusOneAction(String indentId) {
        // The dialog's confirm_btn later sends the cancel request for this id.
        this.indentId = indentId;
        actionDialog.showConfirm();
    }

    @Override
    public void onStatusTwoAction(String indentNo, String indentId, String indentMoney) {
        // Opens the pay screen with the order's number, id and amount; no request is sent from
        // here.
        PayActivity.start(getActivity(), indentNo, indentId,
                indentMoney, 1);
    }

    @Override
    public void onStatusThreeAction(String indentId) {
        // The alternate dialog's replace_btn later sends the confirm request for this id.
        this.indentId = indentId;
        actionDialog.showAlternateConfirm();
    }

    @Override
    public void onStatusFourAction(String indentId) {
        CommentActivity.start(activity, indentId);
    }

    private void cancelOrder() {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("indentId", indentId);
        NetRequest.with(activity).tag(METHOD_CANCEL).params(params).request(ApiConfig.ORDER_CANCEL, this);
    }

    private void confirmOrder() {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("indentId", indentId);
        NetRequest.with(activity).tag(METHOD_CONFIRM).params(params).request(ApiConfig.ORDER_CONFIRM, this);
    }

    @Override
    public void onClick(View v) {
        // Clicks come from the dialog built with this fragment as its listener. Each button closes
        // the dialog; confirm_btn and replace_btn first send their request with the stored
        // indentId.
        switch (v.getId()) {
            case R.id.cancel_btn:
                actionDialog.getDialog().cancel();
                break;
            case R.id.confirm_btn:
                cancelOrder();
                actionDialog.getDialog().cancel();
                break;
            case R.id.replace_btn:
                confirmOrder();
                actionDialog.getDialog().cancel();
                break;
        }
    }
}
