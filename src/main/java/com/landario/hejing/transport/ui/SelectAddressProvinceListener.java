/*
 * Handles a province pick: it records the province, resets city, area and the selected flag, and
 * fills the city list from the city map, keeping the area list hidden until a city is chosen.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import com.landario.hejing.transport.callback.StringCallback;

import java.util.Arrays;

/**
 * rcyProvince点击事件
 */
class SelectAddressProvinceListener implements StringCallback {
    final SelectAddressActivity activity;

    SelectAddressProvinceListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String value) {

        String[] cityNames = activity.addressData.getCityMap().get(value);

        activity.province = value;
        activity.city = "";
        activity.area = "";
        activity.selected = false;

        // When a province has no cities, both lists are hidden and selected stays false, unlike
        // the city step, which marks a city with no districts as complete.
        if (cityNames != null && cityNames.length > 0) {
            activity.rcyCity.setVisibility(View.VISIBLE);

            activity.cities.clear();
            activity.cities.addAll(Arrays.asList(cityNames));

            activity.cityAdapter.notifyDataSetChanged();
            activity.rcyArea.setVisibility(View.INVISIBLE);
        } else {
            activity.rcyCity.setVisibility(View.INVISIBLE);
            activity.rcyArea.setVisibility(View.INVISIBLE);
        }
    }
}
