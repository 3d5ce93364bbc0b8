/*
 * Keeps TabMainActivity's pager in step with its tab indicator and records on the activity which
 * tab was left and which was chosen.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import core.base.views.indicator.Indicator;

class TabSelectedListener implements Indicator.OnItemSelectedListener {

    @Override
    public void onItemSelected(View selectItemView, int position, int prePosition) {
        activity.previousTab = prePosition;
        activity.selectedTab = position;
        // Every branch makes the same call; false switches pages without the smooth-scroll
        // animation.
        switch (position) {
            case 3:
            case 2:
                activity.indicatorViewPager.setCurrentItem(position, false);
                break;
            default:
                activity.indicatorViewPager.setCurrentItem(position, false);
                break;
        }
    }

    final TabMainActivity activity;

    TabSelectedListener(TabMainActivity tabMainActivity) {
        activity = tabMainActivity;
    }
}
