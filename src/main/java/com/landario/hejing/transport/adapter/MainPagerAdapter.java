/*
 * Supplies the main screen's four tabs to an indicator pager. Each tab view shows a title and an
 * icon, and each page is a fragment; all three are looked up by the same position index. Tab views
 * are inflated from tab_main only once and reused after that. The fragments are built once, when
 * the adapter is built.
 */
package com.landario.hejing.transport.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.ui.fragment.IndexFragment;
import com.landario.hejing.transport.ui.fragment.MineFragment;
import com.landario.hejing.transport.ui.fragment.ReceiptFragment;
import com.landario.hejing.transport.ui.fragment.ShipmentsFragment;

import core.base.views.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter;

/**
 * <p>title:主页面pager适配器</p>
 */
public class MainPagerAdapter extends IndicatorFragmentPagerAdapter {

    /**
     * titles, icons and fragments are parallel arrays. getCount reads titles.length, so all three
     * must have the same length, here 4; otherwise a position lookup goes past the end of a
     * shorter array.
     */
    private String[] titles = {"首页","发货订单","接货订单","我的"};
    private int[] icons = {R.drawable.tab_index_selector,R.drawable.tab_shipments_selector,R.drawable.tab_receiver_selector,R.drawable.tab_mine_selector};

    /**
     * These instances are created with the adapter, and getFragmentForPage returns the same object
     * for a position every time it is asked.
     */
    private Fragment[] fragments = {
            new IndexFragment(),new ShipmentsFragment(),new ReceiptFragment(),new MineFragment()
    };

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view already holds the inflated layout, so only its text and icon are
        // reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.tab_main, container, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_tab_title);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_tab_icon);
        textView.setText(titles[position]);
        imageView.setImageResource(icons[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {

        return fragments[position];
    }


}
