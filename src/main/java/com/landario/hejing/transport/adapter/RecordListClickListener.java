/*
 * Click listener for the record list that holds its adapter; its onClick does nothing.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class RecordListClickListener implements View.OnClickListener {
    final RecordListAdapter adapter;

    RecordListClickListener(RecordListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
