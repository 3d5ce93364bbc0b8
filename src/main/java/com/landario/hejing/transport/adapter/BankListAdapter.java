/*
 * Lists bank cards with one checkbox per row. A card's ticked state lives in checkBoxes, not in
 * the card data. When a row is recycled, bindHolder leaves a detached copy of its box in the old
 * slot, gives the row the state stored for its new position, and puts the row's own box in that
 * slot. Position 0 is ticked the first time it is bound, and selectPosition ticks one slot and
 * clears every other.
 */
package com.landario.hejing.transport.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.CarListEvent.DataEntity;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<DataEntity> bankCards;

    /**
     * index i holds the box for position i: the box of the row showing it, or, once that row is
     * recycled, a detached box that keeps its checked state; selectPosition relies on this
     */
    private ArrayList<CheckBox> checkBoxes = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BankListAdapter$ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BankListAdapter(Activity activity, List<DataEntity> bankCards) {
        this.activity = activity;
        this.bankCards = bankCards;
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers read and can change the live
     * selection state.
     */
    public ArrayList<CheckBox> getCheckBoxes() {
        return checkBoxes;
    }

    public BankListAdapter$ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_bank_list, parent, false);
        return new BankListAdapter$ItemHolder(view);
    }

    public void bindHolder(final BankListAdapter$ItemHolder holder, final int position) {
        holder.card_name.setText(bankCards.get(position).getBank());
        // This is the slot the recycled row's box still fills, or -1 for a row that has never been
        // bound.
        int shown = checkBoxes.indexOf(holder.paytype1);
        if (shown != -1) {
            // The detached copy keeps that slot's state after the row moves to another position.
            checkBoxes.set(shown, new CheckBox(activity));
            checkBoxes.get(shown).setChecked(holder.paytype1.isChecked());
        }
        // Records whether this position had a slot before this bind. For example, the first bind
        // of position 0 on an empty list sees size 0, so bound is false and the box is ticked
        // below. Binding position 5 when the list holds one slot first adds five detached boxes.
        boolean bound = position < checkBoxes.size();
        while (checkBoxes.size() <= position) {
            checkBoxes.add(new CheckBox(activity));
        }
        holder.paytype1.setChecked(checkBoxes.get(position).isChecked());
        // From here on, changes to this row's checkbox are what the slot holds.
        checkBoxes.set(position, holder.paytype1);
        if (position == 0 && !bound) {
            holder.paytype1.setChecked(true);
        }
        // The listener gets the position captured at this bind.
        holder.paytype1.setOnClickListener(new BankCardClickListener(this, position));
    }

    // checks only the box at the given position
    final void selectPosition(int position) {
        // Walks detached and attached boxes alike, so off-screen positions are cleared too. A
        // position past the end ticks nothing.
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (i == position) {
                checkBoxes.get(i).setChecked(true);
            } else {
                checkBoxes.get(i).setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count; the checkbox list can grow only as far as the rows that are bound.
        return bankCards == null ? 0 : bankCards.size();
    }
}
