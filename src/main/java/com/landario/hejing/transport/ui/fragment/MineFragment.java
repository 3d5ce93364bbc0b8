/*
 * Profile tab showing the current user's avatar, name, phone and an option list, all built from
 * cached user info. onCreateLazy inflates and binds the view, and initView attaches the adapter
 * and fills everything from the "userinfo" preference through loadUserInfo. onLazyLoad requests
 * fresh user info from the server. onResult writes the returned data back into preferences and
 * calls loadUserInfo again, so the cached copy shows first and the server copy after.
 * IndexFragment reads the same cache.
 */
package com.landario.hejing.transport.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.ListItemPtaAdapter;
import com.landario.hejing.transport.event.ListItemPTA;
import com.landario.hejing.transport.event.UserInfo;
import com.landario.hejing.transport.event.UserInfoEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.JsonResponseParser;
import com.landario.hejing.transport.ui.AuthUserInfoActivity;
import com.landario.hejing.transport.ui.LoginActivity;
import com.landario.hejing.transport.ui.NoAuthUserInfoActivity;
import com.squareup.picasso.Picasso;

import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.common.Logger;
import core.base.fragment.LazyFragment;
import core.base.utils.PrefsUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的
 */
public class MineFragment extends LazyFragment implements ResponseCallback {
    /**
     * Null when the cache is missing or fails to parse; clickListener then treats the user as
     * logged out.
     */
    UserInfo userInfo;
    ListItemPtaAdapter adapter;
    @Bind(R.id.circleImageView)
    CircleImageView ivImage;
    @Bind(R.id.mine_tv_name)
    TextView tvName;
    @Bind(R.id.mine_tv_phone)
    TextView tvPhone;
    @Bind(R.id.mine_lv_option)
    ListView mineLvOption;
    @Bind(R.id.ll_userinfo)
    LinearLayout llUserinfo;

    /**
     * Shared with the adapter. loadUserInfo clears and refills this same list object, then
     * notifies the adapter.
     */
    List<ListItemPTA> items = new ArrayList<>();

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_mine, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        adapter = new ListItemPtaAdapter(getActivity(), items);
        mineLvOption.setAdapter(adapter);
        mineLvOption.setOnItemClickListener(new MineItemClickListener(this));

        loadUserInfo();

        // Makes the title focusable in touch mode and requests focus for it, so it takes focus
        // when the page is built.
        View homeTitle = findViewById(R.id.home_title);
        homeTitle.setFocusable(true);
        homeTitle.setFocusableInTouchMode(true);
        homeTitle.requestFocus();
    }

    private void loadUserInfo() {
        String userInfoJson = PrefsUtil.getInstance("trans").getString("userinfo");
        Logger.log(TAG, "userInfoJson=" + userInfoJson);
        try {
            userInfo = JSON.parseObject(userInfoJson, UserInfo.class);
        } catch (Exception e) {
            // Reset so that a value from an earlier successful parse is not shown after a failed
            // one.
            userInfo = null;
        }
        if (userInfo == null) {
            // Missing or unparseable cached user info sends the user to the login screen.
            LoginActivity.start(getActivity());
            return;
        }

        // fit waits until ivImage has been measured and scales the image to its bounds. The
        // default logo shows while loading and when loading fails.
        Picasso.with(getActivity())
                .load(ApiConfig.getImageUrl(userInfo.ico))
                .fit()
                .centerCrop()
                .placeholder(R.drawable.pic_default_user_logo)
                .error(R.drawable.pic_default_user_logo)
                .into(ivImage);
        tvName.setText(userInfo.name);
        tvPhone.setText(userInfo.phone);

        // Clearing first stops the rows from doubling when onResult calls this again. With
        // checkState "2" there are seven rows; otherwise six, so every row after 我的消息 moves up one
        // position.
        items.clear();
        items.add(new ListItemPTA(true, true, true, "个人信息", R.drawable.ic_mine_userinfo));
        items.add(new ListItemPTA(true, true, true, "业务范围", R.drawable.ic_mine_business));
        items.add(new ListItemPTA(false, false, true, "车讯列表", R.drawable.ic_mine_carmsg));
        items.add(new ListItemPTA(true, true, true, "我的消息", R.drawable.ic_mine_usermsg));
        if ("2".equals(userInfo.checkState)) {
            items.add(new ListItemPTA(false, true, true, "我的积分", R.drawable.ic_mine_integral));
        }
        items.add(new ListItemPTA(false, false, true, "我的钱包", R.drawable.ic_mine_wallet));
        items.add(new ListItemPTA(true, false, true, "设置", R.drawable.ic_mine_setting));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_userinfo})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.ll_userinfo:
                // Without readable user info this opens login. checkState "0" opens the
                // non-authenticated info screen. Every other state opens the authenticated one.
                if (userInfo == null) {
                    LoginActivity.start(getActivity());
                } else if ("0".equals(userInfo.checkState)) {
                    NoAuthUserInfoActivity.start(getActivity());
                } else {
                    AuthUserInfoActivity.start(getActivity());
                }
                break;
        }
    }


    /**
     * Uses the same base params as the banner request; the reply arrives in onResult.
     */
    private void requestUserInfo() {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        NetRequest.with(getActivity()).params(params).request(ApiConfig.URL_USER_INFO, this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestUserInfo();
    }

    @Override
    protected void onLazyDestroyView() {
        super.onLazyDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResult(boolean isSuccess, String responseStr, VolleyError volleyError, String tag) {
        // A null event or null data leaves both the cache and the screen unchanged.
        UserInfoEvent event = JsonResponseParser.parseResponse(getActivity(), UserInfoEvent.class, responseStr, volleyError);
        if (null != event && null != event.data) {
            // The data object is serialized back to JSON and committed, replacing the cached user
            // info that both fragments read.
            PrefsUtil.getInstance("trans")
                    .putString("userinfo", JSON.toJSONString(event.data))
                    .commit();
            // Redraws the screen from the entry just written.
            loadUserInfo();
        }
    }
}
