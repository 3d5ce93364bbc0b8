/*
 * Shows the user's bank cards in a vertical list and lets them delete one. onCreate binds views,
 * registers with EventBus and starts loadCards. Every network reply comes back through onResult
 * and is told apart by its request tag: "get" rebuilds the list with a trailing add-card entry,
 * and "delete" removes the row whose index onCardDeleted stored in deletePosition. A "更新" string
 * posted on EventBus triggers a reload, and onDestroy unregisters.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.CarListAdapter;
import com.landario.hejing.transport.adapter.CarListItemDeleteCallback;
import com.landario.hejing.transport.event.CarListEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.common.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

public class CardListActivity extends BaseActivity implements CarListItemDeleteCallback ,ResponseCallback {

    @Bind(R.id.recyclerview_card)
    RecyclerView recyclerviewCard;
    @Bind(R.id.title_tv)
    TextView title;
    /**
     * Backing list passed to the adapter; after each successful load it holds the server's entries
     * followed by one type-1 entry, e.g. 3 cards give 4 items.
     */
    private ArrayList<CarListEvent.DataEntity> cards;
    private CarListAdapter adapter;
    /**
     * Index set by onCardDeleted and read when the "delete" reply arrives; it holds one position,
     * so a second delete before the first reply replaces it.
     */
    private int deletePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        ButterKnife.bind(this);
        // Registering lets onEventMainThread receive reload requests; onDestroy undoes it.
        EventBus.getDefault().register(this);
        title.setText("绑定银行卡");
        cards = new ArrayList<>();
        adapter = new CarListAdapter(this, this);
        recyclerviewCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerviewCard.setAdapter(adapter);

        loadCards();
    }

    private void loadCards() {
        // Tag "get" sends the reply to the list branch of onResult, and no loading indicator is
        // shown.
        NetRequest.with(this).tag("get").showLoading(false).params(null, true).request(ApiConfig.URL_BANK_CARD_LIST, this);
    }

    /**
     * Convenience launcher; the screen needs no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CardListActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    @Override
    public void onResult(boolean success, String stringResult, VolleyError error, String tag) {
        // Replies are dispatched by the tag given when the request was sent; any other tag is
        // ignored.
        if (tag.equals("get")) {
            if (ResponseValidator.validateResponse(this, success, stringResult, error)) {
                // Clearing first makes a reload replace the list rather than append to it.
                cards.clear();
                CarListEvent carListEvent = JSON.parseObject(stringResult, CarListEvent.class);
                // trailing entry of type 1 is the "add card" item
                CarListEvent.DataEntity addEntity = new CarListEvent.DataEntity();
                addEntity.setType(1);
                cards.addAll(carListEvent.getData());
                // Added after the server data so the add entry always sits last.
                cards.add(addEntity);
                adapter.setCards(cards);
            }
        } else if (tag.equals("delete")) {
            //删除请求
            if (ResponseValidator.validateResponse(this, success, stringResult, error)) {
                JSONObject jsonObject = JSONObject.parseObject(stringResult);
                ToastUtil.show(this, jsonObject.getString("msg"));
                // The row is removed only after the server confirms, using the index saved in
                // onCardDeleted.
                cards.remove(deletePosition);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * EventBus calls this on the main thread for any posted String; only "更新" reloads the list
     * from the server.
     */
    public void onEventMainThread(String event) {
        if (event.equals("更新")) {
            loadCards();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCardDeleted(int bankId, int position) {
        // Saved so onResult can drop the matching row once the server confirms.
        deletePosition = position;
        Map map = ApiConfig.getBaseParams(true);
        // bankId is sent as text, e.g. 42 becomes "42".
        map.put("bankId", bankId + "");
        NetRequest.with(CardListActivity.this).tag("delete").params(map).request(ApiConfig.URL_DELETE_BANK_CARD, CardListActivity.this);
    }
}
