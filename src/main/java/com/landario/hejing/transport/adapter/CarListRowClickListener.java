/*
 * Click listener that forwards every click, whatever the view, to closeOpenLayouts on the adapter
 * passed in at construction.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

/**
 * Tapping a card row only closes card rows left swiped open.
 */
class CarListRowClickListener implements View.OnClickListener {
    final CarListAdapter adapter;

    CarListRowClickListener(CarListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.closeOpenLayouts();
    }
}
