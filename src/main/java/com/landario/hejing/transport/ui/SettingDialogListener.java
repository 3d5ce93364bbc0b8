/*
 * Answers a confirm dialog on SettingActivity: the positive choice passes the service_phone string
 * resource to DialogUtil.show, and the negative choice has no effect.
 */
package com.landario.hejing.transport.ui;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.callback.ConfirmCallback;

import core.base.dialog.DialogUtil;

class SettingDialogListener implements ConfirmCallback {
    final SettingActivity activity;

    SettingDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        DialogUtil.show(activity, activity.getString(R.string.service_phone));
    }

    /**
     * Left empty, so declining changes nothing on the settings screen.
     */
    @Override
    public void onNegative() {

    }
}
