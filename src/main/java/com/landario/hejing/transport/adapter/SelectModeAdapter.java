/*
 * Shows a list of strings in a RecyclerView with a single row type, one row per item and no extra
 * rows. onCreateViewHolder inflates the shared item layout. onBindViewHolder puts the string at
 * that position into tvContent and sets a new SelectModeItemClickListener holding this adapter and
 * the position.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class SelectModeAdapter extends RecyclerView.Adapter {

    private Context context;
    List<String> items;
    int selectedPosition;
    SelectModeListener listener;

    public SelectModeAdapter(Context context, List<String> items,
                             int selectedPosition, SelectModeListener listener) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_mode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.tvContent.setText(items.get(position));
        itemHolder.itemView.setOnClickListener(new SelectModeItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called and items is never
        // read.
        return items != null ? items.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvContent)
        TextView tvContent;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
