/*
 * Shows messages as swipeable rows, each with a delete button. Each row's root is a
 * BGASwipeItemLayout given a MessageListTouchListener and a MessageSwipeDelegate tied to this
 * adapter. Binding fills the content and creation time and wires a MessageDeleteClickListener with
 * the row's holder and position. openLayouts is the shared list of rows counted as open, which
 * closeAllItems closes with animation and then empties.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.MessageListEvent.MessageEvent;

import core.base.views.recyclerview.AdvanceSwipeRefresh;
import core.base.views.recyclerview.swipe.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Function: 消息列表适配器
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MessageEvent> messages;
    private Context context;
    /**
     * Rows currently counted as open; only closeAllItems in this class empties it.
     */
    List<BGASwipeItemLayout> openLayouts = new ArrayList<>();
    MessageItemCallback callback;
    AdvanceSwipeRefresh swipeRefresh;

    /**
     * The message list is kept by reference, and the swipe-refresh view and callback are stored
     * for the helper classes that receive this adapter.
     */
    public MessageListAdapter(List<MessageEvent> messages, Context context, AdvanceSwipeRefresh swipeRefresh, MessageItemCallback callback) {
        this.messages = messages;
        this.context = context;
        this.callback = callback;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_message, parent, false);
        itemView.setOnTouchListener(new MessageListTouchListener(this));
        ((BGASwipeItemLayout) itemView).setDelegate(new MessageSwipeDelegate(this));
        return new ItemViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.tvContent.setText(messages.get(position).content);
        itemHolder.tvCreateTime.setText(messages.get(position).createTime);
        // The listener gets the holder and the position at bind time, and a rebind replaces it.
        itemHolder.tvDelete.setOnClickListener(new MessageDeleteClickListener(this, itemHolder, position));
        // Every bind registers another pre-draw listener on the row's view tree observer, built
        // from this adapter and the holder.
        itemHolder.itemView.getViewTreeObserver().addOnPreDrawListener(new MessageDeleteLayoutListener(this, itemHolder));
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public void closeAllItems() {
        for (BGASwipeItemLayout layout : openLayouts) {
            // Closes each tracked row with its animation rather than snapping it shut.
            layout.closeWithAnim();
        }

        // Cleared only after the loop, since removing entries inside the for-each would throw
        // ConcurrentModificationException.
        openLayouts.clear();
    }


    /**
     * Holds the bound views of one message row plus the adapter that created it. ButterKnife fills
     * the fields in the constructor.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_delete) TextView tvDelete;
        @Bind(R.id.tv_content) TextView tvContent;
        @Bind(R.id.tv_create_time) TextView tvCreateTime;
        @Bind(R.id.itemMsgLL) View itemMsgLL;
        final MessageListAdapter adapter;

        public ItemViewHolder(MessageListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

}
