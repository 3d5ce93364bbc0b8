/*
 * Shows address strings and highlights the row equal to selectedItem, like the detail adapter. It
 * has no constructor, and every Context comes from popupWindow's content view. So popupWindow must
 * be assigned before the first row is created or bound. addresses may stay null, and then the list
 * simply shows no rows.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.callback.StringCallback;

import java.util.List;

public class AddressListPopRcyAadapter extends RecyclerView.Adapter {
    StringCallback listener;
    List<String> addresses;
    String selectedItem;
    /**
     * Only its content view's context is used here: once to inflate rows and once per bind to look
     * up the two background colours.
     */
    PopupWindow popupWindow;

    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(popupWindow.getContentView().getContext())
                .inflate(R.layout.item_address_popup, parent, false);
        return new AddressListPopRcyAadapter$ViewHolder(view);
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Positions map straight onto addresses; there is no header row.
        AddressListPopRcyAadapter$ViewHolder cHolder = (AddressListPopRcyAadapter$ViewHolder) holder;
        cHolder.tvContent.setText(addresses.get(position));

        // highlight the currently selected address
        if (!TextUtils.isEmpty(selectedItem) && selectedItem.equals(addresses.get(position))) {
            cHolder.itemView.setBackgroundColor(
                    popupWindow.getContentView().getContext().getResources().getColor(R.color.address_selected));
        } else {
            cHolder.itemView.setBackgroundColor(
                    popupWindow.getContentView().getContext().getResources()
                            .getColor(R.color.address_normal));
        }

        // A new listener is set on each bind so that a recycled row carries its current position.
        cHolder.itemView.setOnClickListener(new AddressListPopClickListener(this, position));
    }

    @Override public int getItemCount() {
        // Null-safe, so a popup shown before addresses is set just stays empty.
        return addresses != null ? addresses.size() : 0;
    }

}
