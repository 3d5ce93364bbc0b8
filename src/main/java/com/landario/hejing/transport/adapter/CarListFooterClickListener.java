package com.landario.hejing.transport.adapter;

import android.view.View;

/**
 * Tapping the footer only closes card rows left swiped open.
 */
class CarListFooterClickListener implements View.OnClickListener {
    final CarListAdapter adapter;

    CarListFooterClickListener(CarListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.closeOpenLayouts();
    }
}
