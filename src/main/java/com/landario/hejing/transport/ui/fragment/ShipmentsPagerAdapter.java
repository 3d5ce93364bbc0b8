/*
 * Feeds ShipmentsFragment's view pager four OrderStatusFragment pages, one per tab, looking up
 * each page's status and title by position in the fragment's tabPositions and titles.
 */
package com.landario.hejing.transport.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class ShipmentsPagerAdapter extends FragmentStatePagerAdapter {
    final ShipmentsFragment target;

    /**
     * The array length, four, is the page count, so target.tabPositions and target.titles must
     * each hold at least four entries.
     */
    Fragment[] fragments = new Fragment[]{
            new OrderStatusFragment(), new OrderStatusFragment(),
            new OrderStatusFragment(), new OrderStatusFragment()
    };

    public ShipmentsPagerAdapter(ShipmentsFragment target, FragmentManager fm) {
        super(fm);
        this.target = target;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("status", target.tabPositions[position]);
        fragments[position].setArguments(args);
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return target.titles[position];
    }
}
