/*
 * Shows a titled header over three fixed tabs kept in step with a pager filled by
 * ReceiptPagerAdapter. onCreateLazy inflates and binds the layout, registers with the EventBus and
 * builds the tabs, in that order. String events then move the pager and tabs to the second or
 * third page. onLazyDestroyView unregisters and unbinds.
 */
package com.landario.hejing.transport.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;

import core.base.fragment.LazyFragment;

import de.greenrobot.event.EventBus;

public class ReceiptFragment extends LazyFragment {
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_mid)
    TextView titleMid;
    @Bind(R.id.Take_order_tablayout)
    TabLayout tablayout;
    @Bind(R.id.Take_order_viewpager)
    ViewPager orderViewpager;
    /**
     * Tab titles in page order; the event handler relies on this order when it picks indexes 1 and
     * 2.
     */
    String[] titles = {"待接货", "已接货", "已完成"};
    int[] tabPositions = {1, 2, 3};
    private Activity activity;

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        View content = inflater.inflate(R.layout.framgent_receipt_layout, null);
        setContentView(content);
        EventBus.getDefault().register(this);
        activity = getActivity();
        ButterKnife.bind(this, content);
        initTabs();
    }

    private void initTabs() {
        titleMid.setText("接货订单");
        titleLeft.setVisibility(View.GONE);

        tablayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < titles.length; i++)
            tablayout.addTab(tablayout.newTab().setText(titles[i]));

        ReceiptPagerAdapter adapter = new ReceiptPagerAdapter(this, getChildFragmentManager());
        // A limit of 3 covers every other page, so none of the three pages is destroyed while
        // swiping.
        orderViewpager.setOffscreenPageLimit(3);
        orderViewpager.setAdapter(adapter);

        tablayout.setTabsFromPagerAdapter(adapter);
        // Links tab selection and pager position both ways.
        tablayout.setupWithViewPager(orderViewpager);

        orderViewpager.setCurrentItem(0);
    }

    @OnClick(R.id.title_left)
    public void clickListener(View v) {
        v.getId();
    }

    public void onEventMainThread(String result) {
        // Only these two exact strings move the screen; any other string is ignored. The pager
        // moves first, then the tab indicator scrolls to the same index.
        if (result.equals("已接货")) {
            orderViewpager.setCurrentItem(1);
            tablayout.setScrollPosition(1, 0, true);
        } else if (result.equals("已完成")) {
            orderViewpager.setCurrentItem(2);
            tablayout.setScrollPosition(2, 0, true);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    protected void onLazyDestroyView() {
        super.onLazyDestroyView();
        // Registered with the view in onCreateLazy, so events stop with it.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
