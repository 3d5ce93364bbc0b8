/*
 * Shows the user's messages as a paged, pull-to-refresh list and deletes one when it is tapped.
 * onCreate binds the views and sets up the AdvanceSwipeRefresh, which calls getPageData as this
 * activity's AdvRefreshListener; every reply comes back to onResult and is routed there by its
 * request tag. The messages list is shared state: the adapter is built on it, dealResult receives
 * it with each page, and a confirmed delete removes from it before the adapter is told to redraw.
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
import com.landario.hejing.transport.adapter.MessageItemCallback;
import com.landario.hejing.transport.adapter.MessageListAdapter;
import com.landario.hejing.transport.event.MessageListEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.JsonResponseParser;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @Description:消息列表界面
 *
 */

public class MessageActivity extends BaseActivity implements MessageItemCallback, ResponseCallback,
        AdvanceSwipeRefresh.AdvRefreshListener {
    @Bind(R.id.title_bar_left)
    ImageView titleLeft;
    @Bind(R.id.title_tv)
    TextView titleMid;
    @Bind(R.id.swiperefresh)
    AdvanceSwipeRefresh swiperefresh;

    private MessageListAdapter adapter;
    /**
     * The same list object goes to the adapter and to dealResult, and removals in onResult are
     * followed by notifyDataSetChanged.
     */
    private List<MessageListEvent.MessageEvent> messages = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it uses the bound titleMid and swiperefresh
        // fields, which are still null before binding.
        loadMessages();
    }

    private void loadMessages() {
        titleMid.setText("我的消息");
        // The listener, layout manager and adapter are all set before showRefresh is called at the
        // end of this method.
        swiperefresh.setListener(this);
        swiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        adapter = new MessageListAdapter(messages, this, swiperefresh, this);
        swiperefresh.setAdapter(adapter);
        swiperefresh.showRefresh();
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
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        NetRequest.with(this)
                .params(params, true)
                .tag("getMessageList")
                .request(ApiConfig.MESSAGE_LIST_URL, this);
    }

    @Override
    public void onResult(final boolean success, final String data, final VolleyError error, String tag) {
        // The tag tells list replies from delete replies; when the parser returns null the error
        // view is shown and the held list is left untouched.
        if ("getMessageList".equals(tag)) {
            MessageListEvent resp = JsonResponseParser.parseResponse(this, MessageListEvent.class, data, error);
            if (resp == null) {
                swiperefresh.showErrorView();
            } else {
                // Both the held list and the new page data go to dealResult, so how a page is
                // merged into the list is decided by the refresh view.
                swiperefresh.dealResult(messages, resp.data);
            }
        } else if (tag.startsWith("deleteMessage")) {
            if (ResponseValidator.validateResponse(this, success, data, error)) {
                ToastUtil.show(this, "删除成功");
                // The message leaves the list only after the server confirms the delete. The tag
                // carries its id, so each reply removes its own message wherever the list holds it.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    if (tag.equals("deleteMessage" + messages.get(i).id)) {
                        messages.remove(i);
                    }
                }
                // The list is redrawn only when validation passed, since only then can anything
                // have been removed.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClicked(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", messages.get(position).id + "");
        NetRequest.with(this)
                .params(params, true)
                .showLoading(false)
                .tag("deleteMessage" + messages.get(position).id)
                .request(ApiConfig.DELETE_MESSAGE_URL, this);
    }
}
