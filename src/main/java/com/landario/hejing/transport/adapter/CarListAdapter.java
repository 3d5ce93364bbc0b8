/*
 * Lists bank cards whose rows swipe open to show a delete action, alongside add-card rows. Each
 * entry's getType picks the row kind: 0 for a card row and 1 for an add row. cards starts out null
 * and is replaced through setCards, which redraws the whole list. openLayouts holds swipe layouts
 * that closeOpenLayouts animates shut and then forgets.
 */
package com.landario.hejing.transport.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.CarListEvent;

import core.base.views.recyclerview.swipe.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    ArrayList<CarListEvent.DataEntity> cards;
    CarListItemDeleteCallback listener;

    /**
     * Starts empty; closeOpenLayouts empties it after closing.
     */
    List<BGASwipeItemLayout> openLayouts = new ArrayList<>();

    public CarListAdapter(Activity activity, CarListItemDeleteCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setCards(ArrayList<CarListEvent.DataEntity> cards) {
        this.cards = cards;
        // A full refresh, because view types and positions can all change along with the list.
        notifyDataSetChanged();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                // The row's root view is cast to BGASwipeItemLayout right after, so item_card_list
                // must have that as its root.
                view = LayoutInflater.from(activity).inflate(R.layout.item_card_list, parent, false);
                holder = new CarListAdapter$ItemHolder(view);
                ((BGASwipeItemLayout) view).setDelegate(new CarListSwipeDelegate(this));
                break;
            case 1:
                view = LayoutInflater.from(activity).inflate(R.layout.item_card_add, parent, false);
                holder = new CarListAdapter$ItemHolderType(view);
                break;
        }

        return holder;
    }

    public void closeOpenLayouts() {
        // Closes each tracked layout with animation, then empties the list so a later call does
        // not close them again.
        for (BGASwipeItemLayout swipeItemLayout : openLayouts) {
            swipeItemLayout.closeWithAnim();
        }

        openLayouts.clear();
    }

    @Override public int getItemViewType(int position) {
        // The type comes from the data, so cards must be non-null whenever the RecyclerView asks.
        // Only 0 and 1 have layouts in onCreateViewHolder.
        return cards.get(position).getType();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            CarListAdapter$ItemHolder cHolder = (CarListAdapter$ItemHolder) holder;
            cHolder.carNameItem.setText(cards.get(position).getBank());
            // Shows the card number after a fixed label prefix.
            cHolder.carNumItem.setText("尾号：" + cards.get(position).getCardNo());

            // The listener gets this holder and the position from this bind.
            cHolder.delete_card.setOnClickListener(new CarListItemClickListener(this, cHolder, position));

            // Registers a listener built with this holder, to run before the row's next draw.
            cHolder.itemView.getViewTreeObserver().addOnPreDrawListener(new CarListDeleteLayoutListener(this, cHolder));

            cHolder.layout_cardlist.setOnClickListener(new CarListRowClickListener(this));
        } else if (getItemViewType(position) == 1) {
            CarListAdapter$ItemHolderType addCardHolder = (CarListAdapter$ItemHolderType) holder;
            addCardHolder.add_card_layout.setOnClickListener(new CarListAddCardClickListener(this));
        }
    }

    @Override public int getItemCount() {
        // Null before setCards, so the list starts with no rows.
        return cards == null ? 0 : cards.size();
    }
}
