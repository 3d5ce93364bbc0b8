/*
 * Listener for TabMainActivity whose onClick does nothing; attaching it makes a view clickable but
 * leaves taps without effect.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

class TabMainClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // No action.
    }

    final TabMainActivity activity;

    TabMainClickListener(TabMainActivity tabMainActivity) {
        activity = tabMainActivity;
    }
}
