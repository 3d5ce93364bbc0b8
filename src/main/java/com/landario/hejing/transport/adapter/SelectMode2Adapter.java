/*
 * Shows a list of strings followed by one extra row, using view type 0 for string rows and type 1
 * for the final row. getItemCount adds one to the list size, and getItemViewType marks the last
 * position as type 1. onCreateViewHolder and onBindViewHolder both branch on that type to pick the
 * layout, holder and listener. Each bind attaches a fresh listener that holds this adapter, and
 * string rows also pass their position.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * List with a back button row appended. A tap reports the item to the listener; the back button
 * reports a back click.
 */
public class SelectMode2Adapter extends RecyclerView.Adapter {
    List<String> items;
    int selectedPosition;
    SelectModeListener listener;
    private Context context;

    public SelectMode2Adapter(Context context, List<String> items,
                             int selectedPosition, SelectModeListener listener) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Any type other than 0 gets the back-button layout, so this branch must stay in step with
        // getItemViewType.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_mode, parent, false);
            return new ViewHolder(view);
        }
        view = LayoutInflater.from(context).inflate(R.layout.item_select_mode2_back, parent, false);
        return new BackViewHolder(view);
    }

    public List<String> getItems() {
        return items;
    }

    // The extra row after the last item holds the back button
    @Override
    public int getItemViewType(int position) {
        // With three items the count is four and position 3 is the back row. With a null list the
        // count is one and position 0 is the back row, so items is never read.
        return position == (items == null ? 0 : items.size()) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {
            ViewHolder itemHolder = (ViewHolder) holder;
            // Type 0 is only returned for positions below items.size(), so this get stays in
            // range.
            itemHolder.tvContent.setText(items.get(position));
            itemHolder.itemView.setOnClickListener(new SelectMode2ItemClickListener(this, position));
        } else {
            BackViewHolder backHolder = (BackViewHolder) holder;
            backHolder.btnBack.setOnClickListener(new SelectMode2BackClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() + 1 : 1;
    }

    static class BackViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.btnBack)
        Button btnBack;


        BackViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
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
