/*
 * Backs a ListView of pay-type rows from a list of ListItemPTA items. getView inflates the
 * item_car_pay_type layout only when no recycled view is passed in, and keeps a ListItemPtaHolder
 * in that view's tag. It then has the holder bind the item at that position, and each row's id is
 * simply its position.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.ListItemPTA;

import java.util.List;

public class ListItemPtaAdapter extends BaseAdapter {
    private Context context;
    private List<ListItemPTA> items;

    public ListItemPtaAdapter(Context context, List<ListItemPTA> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and getItem and getView
        // are never reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemPtaHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car_pay_type, null);
            holder = new ListItemPtaHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemPtaHolder) convertView.getTag();
        }
        holder.bind(items.get(position));
        return convertView;
    }
}
