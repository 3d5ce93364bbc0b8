/*
 * Handles a city pick: it records the city, clears any earlier area and either fills the area list
 * with that city's districts or, when there are none, marks the choice complete.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import com.landario.hejing.transport.callback.StringCallback;

import java.util.Arrays;

/**
 * rcyCity点击事件
 */
class SelectAddressCityListener implements StringCallback {
    final SelectAddressActivity activity;

    SelectAddressCityListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String value) {
        activity.city = value;
        activity.area = "";
        activity.selected = false;


        String[] districts = activity.addressData.getDistrictMap().get(value);

        // A city missing from the district map, or mapped to an empty array, needs no area step,
        // so selected is set true at once.
        if (districts != null && districts.length > 0) {
            activity.rcyArea.setVisibility(View.VISIBLE);
            activity.areas.clear();
            activity.areas.addAll(Arrays.asList(districts));

            activity.areaAdapter.notifyDataSetChanged();
        } else {
            activity.selected = true;
            activity.rcyArea.setVisibility(View.INVISIBLE);
        }
    }
}
