/*
 * Holder for a swipeable bank card row. ButterKnife binds the row layout, card name, card number
 * and delete views in the constructor.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class CarListAdapter$ItemHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter sets a row click listener on this layout.
     */
    @Bind(R.id.layout_cardlist) LinearLayout layout_cardlist;
    @Bind(R.id.car_name_item) TextView carNameItem;
    @Bind(R.id.car_num_item) TextView carNumItem;
    /**
     * The adapter puts the delete-click listener here.
     */
    @Bind(R.id.delete_card) TextView delete_card;

    public CarListAdapter$ItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
