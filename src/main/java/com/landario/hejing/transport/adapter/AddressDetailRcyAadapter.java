/*
 * Shows a list of address strings, one row per entry, in rows inflated from item_address_popup.
 * The row whose text equals selectedItem gets the selected colour and every other row gets the
 * normal colour. Each bound row gets a click listener built from this adapter and the row's
 * position.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.callback.StringCallback;

import java.util.List;

public class AddressDetailRcyAadapter extends RecyclerView.Adapter {
    final StringCallback listener;
    private Context context;
    List<String> addresses;
    /**
     * Compared by equals with each address during binding; when it is null or empty, no row is
     * highlighted.
     */
    String selectedItem;

    public AddressDetailRcyAadapter(Context context, List<String> addresses, final StringCallback listener) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_address_popup, parent, false);
        return new AddressDetailRcyAadapter$ViewHolder(view);
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AddressDetailRcyAadapter$ViewHolder viewHolder = (AddressDetailRcyAadapter$ViewHolder) holder;
        // The position indexes addresses directly, because this list has no header or footer rows.
        viewHolder.tvContent.setText(addresses.get(position));

        // highlight the currently selected address
        if (!TextUtils.isEmpty(selectedItem) && selectedItem.equals(addresses.get(position))) {
            viewHolder.itemView
                    .setBackgroundColor(context.getResources().getColor(R.color.address_selected));
        } else {
            viewHolder.itemView
                    .setBackgroundColor(context.getResources().getColor(R.color.address_normal));
        }

        // A fresh listener is set on every bind so that a recycled row reports the position it now
        // shows.
        viewHolder.itemView.setOnClickListener(new AddressDetailClickListener(this, position));
    }

    @Override public int getItemCount() {
        // A null list gives zero rows, so binding is never asked for.
        return addresses != null ? addresses.size() : 0;
    }
}
