/*
 * Receives the district picked in the area list, stores it in the activity's area field and marks
 * the address choice as complete.
 */
package com.landario.hejing.transport.ui;

import com.landario.hejing.transport.callback.StringCallback;

/**
 * rcyArea点击事件
 */
class SelectAddressAreaListener implements StringCallback {

    final SelectAddressActivity activity;

    SelectAddressAreaListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String value) {
        activity.area = value;
        activity.selected = true;
    }


}
