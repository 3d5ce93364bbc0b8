/*
 * Row holder for the bank list. The constructor binds the row's checkbox, card name text and
 * layout through ButterKnife.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class BankListAdapter$ItemHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter stores this exact instance in its checkBoxes list while the row shows a
     * position, and later finds it again by identity.
     */
    @Bind(R.id.paytype1) CheckBox paytype1;
    @Bind(R.id.card_name) TextView card_name;
    @Bind(R.id.layout_paytype1) LinearLayout layoutPaytype1;

    public BankListAdapter$ItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
