package com.landario.hejing.transport.adapter;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Before the row's next draw, the delete label gets the row's current height and a content-wrapping
 * width, so it spans the full row height; then the listener removes itself (setting the params
 * asks for another layout, so staying on would relayout the row every frame).
 */
class MessageDeleteLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final MessageListAdapter adapter;
    final MessageListAdapter.ItemViewHolder holder;

    MessageDeleteLayoutListener(MessageListAdapter adapter, MessageListAdapter.ItemViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        holder.tvDelete.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                holder.itemView.getHeight()));
        holder.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning true lets the draw go ahead.
        return true;
    }
}
