package com.landario.hejing.transport.adapter;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Runs before every draw, so the delete view always matches the row's current height; its width
 * wraps its content.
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
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
