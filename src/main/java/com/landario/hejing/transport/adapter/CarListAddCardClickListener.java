/*
 * Starts the add-card screen from the car list adapter's activity when the view it is attached to
 * is clicked.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.ui.AddCardActivity;

class CarListAddCardClickListener implements View.OnClickListener {
    final CarListAdapter adapter;

    CarListAddCardClickListener(CarListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AddCardActivity.start(adapter.activity);
    }
}
