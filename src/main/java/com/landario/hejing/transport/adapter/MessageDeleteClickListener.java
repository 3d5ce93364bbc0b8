/*
 * Handles a tap on a message row's delete action: it closes the row's swipe layout, then passes
 * the row position captured at construction to the adapter's callback, but only if one is set.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import core.base.views.recyclerview.swipe.BGASwipeItemLayout;

class MessageDeleteClickListener implements View.OnClickListener {
    final MessageListAdapter adapter;
    final int position;
    final MessageListAdapter.ItemViewHolder holder;

    MessageDeleteClickListener(MessageListAdapter adapter, MessageListAdapter.ItemViewHolder holder, int
            position) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((BGASwipeItemLayout) holder.itemView).close();
        if (adapter.callback != null) {
            adapter.callback.onItemClicked(position);
        }
    }
}
