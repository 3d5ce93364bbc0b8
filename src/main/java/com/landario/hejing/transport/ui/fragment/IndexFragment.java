/*
 * Home tab: a lazily built view with a banner carousel fetched from the server and seven tap
 * targets that open other screens or dialogs. onCreateLazy inflates and binds the layout, then
 * initView styles the title and refresh control and sends the first banner request. onLazyLoad
 * reads the cached user info that clickListener consults for gated entries. Pull-to-refresh calls
 * loadBanners again, and the reply returns through onResult, which stops the spinner and swaps in
 * the parsed banners.
 */
package com.landario.hejing.transport.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.callback.ActionDialog;
import com.landario.hejing.transport.event.Banner;
import com.landario.hejing.transport.event.UserInfo;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.ui.AuthUserInfoActivity;
import com.landario.hejing.transport.ui.CarMessageActivty;
import com.landario.hejing.transport.ui.CompleteUserInfoActivity;
import com.landario.hejing.transport.ui.LoginActivity;
import com.landario.hejing.transport.ui.PostCarMsgActivity;
import com.landario.hejing.transport.ui.ReferencePriceActivty;
import com.landario.hejing.transport.ui.ShipmentsActivity;
import com.landario.hejing.transport.ui.ZeroLineActivity;

import core.base.common.Logger;
import core.base.dialog.DialogUtil;
import core.base.fragment.LazyFragment;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.PrefsUtil;
import core.base.utils.ScreenUtils;
import core.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class IndexFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, ResponseCallback {
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_mid)
    TextView titleMid;
    @Bind(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    /**
     * Set by loadUserInfo and null until then. A later parse failure keeps whatever value was
     * already there.
     */
    UserInfo userInfo;

    List<View> views = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        // Inflated without a parent, so layout_ attributes on the layout's root element are
        // ignored.
        View view = inflater.inflate(R.layout.fragment_index, null);
        setContentView(view);
        // Must run before initView, which uses the bound title, refresh and banner fields.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        titleMid.setText("首页");
        titleLeft.setVisibility(View.GONE);
        // Spinner colors come from the swipeRefresh_colors array resource.
        int[] colors = getResources().getIntArray(R.array.swipeRefresh_colors);
        swiperefresh.setColorSchemeColors(colors);
        swiperefresh.setOnRefreshListener(this);
        convenientBanner.setOnTouchListener(new IndexSwipeTouchListener(this));
        // Banner height is two fifths of screen width, multiplied before dividing: a 1080-pixel
        // width gives 2160 / 5 = 432 pixels. The existing layout params object is edited in place.
        convenientBanner.getLayoutParams().height = ScreenUtils.getScreenWidth(getActivity()) * 2/5;
        // The first banner request goes out when the view is built, not on lazy load.
        loadBanners();
    }

    private void loadUserInfo() {
        // Same "trans"/"userinfo" entry that MineFragment rewrites after each successful user-info
        // request.
        String userInfoJson = PrefsUtil.getInstance("trans").getString("userinfo");
        Logger.log(TAG, "userInfoJson=" + userInfoJson);
            try {
                userInfo = JSON.parseObject(userInfoJson, UserInfo.class);
            } catch (Exception e) {
                // Only login is opened here; userInfo is not reset, unlike in MineFragment.
                LoginActivity.start(getActivity());
            }
    }

    private void loadBanners() {
        // Banners are requested only when a token is stored. Without one, no request is sent and
        // the refresh spinner stops.
        if (!StringUtils.isEmpty(LoginPrefs.getToken())) {
            Map<String, String> params = ApiConfig.getBaseParams(true);
            // This fragment is the callback and this is its only request, so onResult ignores the
            // tag.
            NetRequest.with(getActivity()).params(params).request(ApiConfig.URL_BANNER, this);
        } else {
            swiperefresh.setRefreshing(false);
        }
    }

    @OnClick({R.id.shipments, R.id.title_cancel
            , R.id.index_detail_rl
            , R.id.index_sign_rl
            , R.id.index_pay_rl
            , R.id.index_action_rl
            , R.id.index_more_rl
    })
    public void clickListener(View view) {
        // Each case handles one id from the annotation; only index_detail_rl depends on user info.
        switch (view.getId()) {
            // Shipping opens without any check of login or checkState.
            case R.id.shipments:
                ShipmentsActivity.start(getActivity());
                break;
            case R.id.index_detail_rl:
                // Posting car messages depends on checkState. Only "2" opens the post screen. "0",
                // "1" and "-1" each show their own dialog, and any other value does nothing.
                // Without readable cached user info it opens login.
                if (userInfo == null) {
                    LoginActivity.start(getActivity());
                } else if ("2".equals(userInfo.checkState)) {
                    // 发布车讯
                    PostCarMsgActivity.start(getActivity());
                } else if ("0".equals(userInfo.checkState)) {
                    // 个人信息待完善
                    ActionDialog.showActionDialog(getActivity(), "请您完善个人信息，待审核通过后，方可发布车讯。", "马上完善个人信息", CompleteUserInfoActivity.class);
                } else if ("1".equals(userInfo.checkState)) {
                    // 待审核
                    ActionDialog.showActionDialog(getActivity(), "正在审核中，审核通过后方可发布车讯。", "确定", null);
                } else if ("-1".equals(userInfo.checkState)) {
                    // 未通过
                    ActionDialog.showActionDialog(getActivity(), "对不起，审核中不通过，请重新申请。", "重新申请", AuthUserInfoActivity.class);
                }
                break;
            case R.id.index_sign_rl:
                // 基准运价
                ReferencePriceActivty.launch(getActivity());
                break;
            case R.id.index_pay_rl:
                // 物流商城
                ActionDialog.showActionDialog(getActivity(), "物流商城还在完善中", "确定", null);
                break;
            // Opens ZeroLineActivity directly, with no user-info check.
            case R.id.index_action_rl:
                ZeroLineActivity.start(getActivity());
                break;
            case R.id.index_more_rl:
                // 车讯
                CarMessageActivty.start(getActivity());
                break;
            case R.id.title_cancel:
                // Shows the certificate_msg string in a plain dialog.
                DialogUtil.show(getActivity(), getString(R.string.certificate_msg));
                break;
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // clickListener reads the result. Before this runs, userInfo is null and index_detail_rl
        // opens login.
        loadUserInfo();
    }

    @Override
    protected void onLazyDestroyView() {
        super.onLazyDestroyView();
        // Nulls the bound fields; onResult checks swiperefresh for exactly this.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        loadBanners();
    }

    @Override
    public void onResult(boolean isSuccess, String responseStr, VolleyError volleyError, String tag) {
        // A reply that arrives after the view is gone (its bindings cleared) is dropped. The
        // refresh spinner stops first; a null response returns here.
        if (swiperefresh == null) {
            return;
        }
        swiperefresh.setRefreshing(false);
        if (null == responseStr) {
            return;
        }
        // Replies that ResponseValidator rejects are not parsed, and the banners stay as they
        // were.
        if (ResponseValidator.validateResponse(getActivity(), isSuccess, responseStr, volleyError)) {
            JSONObject jsonObject = JSONObject.parseObject(responseStr);
            // data is read as a raw JSON string and then parsed again as a Banner list.
            String array = jsonObject.getString("data");
            final List<Banner> dataList = JSONArray.parseArray(array, Banner.class);

            // Replaces the banner pages with the new list; a reply without "data" keeps the old
            // pages. The two drawables are the normal and focused page indicators.
            if (dataList != null)
                convenientBanner.setPages(new IndexBannerHolderCreator(this), dataList)
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        }
    }
}
