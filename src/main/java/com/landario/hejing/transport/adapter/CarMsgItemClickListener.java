/*
 * Opens the car message detail screen for the row at the captured position, passing the adapter's
 * context and that message's id.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.ui.CarMsgDetailActivity;

class CarMsgItemClickListener implements View.OnClickListener {
    final CarMsgListAdapter adapter;
    final int position;

    CarMsgItemClickListener(CarMsgListAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CarMsgDetailActivity.start(adapter.context, adapter.carMsgs.get(position).id);
    }
}
