/*
 * Handles a tap on a car-list row's delete action: it closes the row's swipe layout, then reports
 * the card's bank id and row position to the adapter's listener.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import core.base.views.recyclerview.swipe.BGASwipeItemLayout;

class CarListItemClickListener implements View.OnClickListener {
    final CarListAdapter adapter;
    /**
     * The row index is captured when the listener is built and is used to look up the card in
     * adapter.cards at click time.
     */
    final int position;
    final CarListAdapter$ItemHolder holder;

    CarListItemClickListener(CarListAdapter adapter, CarListAdapter$ItemHolder holder, int position) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((BGASwipeItemLayout) holder.itemView).close();
        // The row has already been closed at this point, so it returns to rest even when no
        // listener is set.
        if (adapter.listener != null) {
            adapter.listener.onCardDeleted(adapter.cards.get(position).getBankId(), position);
        }
    }
}
