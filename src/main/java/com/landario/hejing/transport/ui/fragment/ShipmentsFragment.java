/*
 * Shows a titled header over four fixed tabs kept in step with a pager filled by
 * ShipmentsPagerAdapter. onCreateLazy inflates and binds the layout, registers with the EventBus
 * and builds the tabs. String events then jump to the third or fourth page. onLazyDestroyView
 * unregisters and unbinds.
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

public class ShipmentsFragment extends LazyFragment {
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_mid)
    TextView titleMid;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager orderViewpager;
    /**
     * Tab titles in page order; the event handler maps its strings onto indexes 2 and 3 of this
     * order.
     */
    String[] titles = {"未接货", "已接货", "已签收","已完结"};
    int[] tabPositions = {1, 2, 3, 4};
    private Activity activity;

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        View content = inflater.inflate(R.layout.framgent_shipments_layout, null);
        setContentView(content);
        EventBus.getDefault().register(this);
        activity = getActivity();
        ButterKnife.bind(this, content);
        initTabs();
    }

    private void initTabs() {
        titleMid.setText("发货订单");
        titleLeft.setVisibility(View.GONE);

        tablayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < titles.length; i++)
            tablayout.addTab(tablayout.newTab().setText(titles[i]));

        ShipmentsPagerAdapter adapter = new ShipmentsPagerAdapter(this,getChildFragmentManager());
        // With four pages, a limit of 3 still covers every other page from any position, so no
        // page is destroyed while swiping.
        orderViewpager.setOffscreenPageLimit(3);
        orderViewpager.setAdapter(adapter);

        tablayout.setTabsFromPagerAdapter(adapter);
        tablayout.setupWithViewPager(orderViewpager);

        orderViewpager.setCurrentItem(0);
    }

    public void onEventMainThread(String result) {
        // "已完结" is the string OrderStatusFragment posts after a confirmed order. Any string other
        // than these two leaves the screen as it is.
        if (result.equals("已签收")) {
            orderViewpager.setCurrentItem(2);
            tablayout.setScrollPosition(2, 0, true);
        } else if(result.equals("已完结")) {
            orderViewpager.setCurrentItem(3);
            tablayout.setScrollPosition(3, 0, true);
        }
    }

    @OnClick(R.id.title_left)
    public void clickListener(View v) {
        v.getId();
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
