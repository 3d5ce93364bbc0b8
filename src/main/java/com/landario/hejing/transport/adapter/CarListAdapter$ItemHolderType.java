/*
 * Holder for the add-card row. ButterKnife binds only the add_card_layout, which the adapter makes
 * clickable.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.landario.hejing.transport.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class CarListAdapter$ItemHolderType extends RecyclerView.ViewHolder {
    @Bind(R.id.add_card_layout) LinearLayout add_card_layout;

    public CarListAdapter$ItemHolderType(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
