/*
 * Lists ZeroLineEvent entries one per row, showing each event's address, name, start and end. A
 * call icon in each row hands that event's phone number to DialogUtil.callPhone through
 * CallPhoneClickListener.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.ZeroLineEvent;

import java.util.List;

public class ZeroLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ZeroLineEvent> events;
    Context context;

    public ZeroLineAdapter(List<ZeroLineEvent> events, Context context) {
        this.events = events;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rcy_item_zero_line, parent, false);
        return new ZeroLineAdapter$ItemViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZeroLineAdapter$ItemViewHolder viewholder = (ZeroLineAdapter$ItemViewHolder) holder;
        viewholder.tvAddress.setText(events.get(position).address);
        viewholder.tvLogisticsName.setText(events.get(position).name);
        viewholder.tvStartAddress.setText(events.get(position).start);
        viewholder.tvEndAddress.setText(events.get(position).end);
        // A new listener is made on each bind, so a recycled row always dials the event at its
        // current position.
        viewholder.ivCallPhone.setOnClickListener(new CallPhoneClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing when asked its
        // size.
        return events == null ? 0 : events.size();
    }
}
