package com.landario.hejing.transport.adapter;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Before the row's next draw, the delete view gets the row's current height and a width that wraps
 * its content; then the listener removes itself, so rebinding a row does not pile up listeners.
 */
class CarListDeleteLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final CarListAdapter adapter;
    final CarListAdapter$ItemHolder holder;

    CarListDeleteLayoutListener(CarListAdapter adapter, CarListAdapter$ItemHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        if (holder.delete_card.getHeight() != holder.itemView.getHeight())
        holder.delete_card.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, holder
                .itemView.getHeight()));
        holder.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
