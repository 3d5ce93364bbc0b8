/*
 * Passes the popup item at the captured position to the adapter's result listener, then dismisses
 * the popup window.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class PopupItemClickListener implements View.OnClickListener {
    final ListPopRcyAadapter adapter;
    final int position;

    PopupItemClickListener(ListPopRcyAadapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onResult(adapter.items[position]);
        adapter.popupWindow.dismiss();
    }
}
