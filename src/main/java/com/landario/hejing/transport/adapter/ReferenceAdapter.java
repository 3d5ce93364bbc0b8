/*
 * Lists ConsultList entries in a RecyclerView, one row each showing car type, start and end
 * address, weight, length and fee. onCreateViewHolder inflates the row layout, and ItemHolder
 * binds its six TextViews. onBindViewHolder copies the entry at that position into those views and
 * attaches a ReferenceItemClickListener that holds this adapter. The list is kept by reference and
 * only read here.
 */
package com.landario.hejing.transport.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.ConsultList;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ReferenceAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<ConsultList> consultList;
    private View lastItemView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemHolder(parent, viewType);
    }

    /**
     * Takes an ArrayList but stores it as a List. A null list is accepted and simply shows no
     * rows.
     */
    public ReferenceAdapter(final Activity activity, ArrayList<ConsultList> consultList) {
        this.activity = activity;
        this.consultList = consultList;
    }


    public ItemHolder inflateItemHolder(final ViewGroup viewGroup, int viewType) {
        lastItemView = LayoutInflater.from(activity).inflate(R.layout.item_reference, viewGroup, false);
        return new ItemHolder(lastItemView);
    }



    public void bindItem(ItemHolder holder, int position) {
        holder.carTypeRefer.setText(consultList.get(position).carType);
        holder.startAddressRefer.setText(consultList.get(position).start);
        holder.endAddressRefer.setText(consultList.get(position).end);
        // Weight and length get unit suffixes appended and the fee gets a currency sign in front,
        // so a weight of 10 shows as 10吨 and a fee of 300 as ￥300.
        holder.weightRefer.setText(consultList.get(position).weight+"吨");
        holder.lengthRefer.setText(consultList.get(position).length+"米");
        holder.feeRefer.setText("￥"+consultList.get(position).fee);
        // A new listener is created on every bind and replaces any listener left on a recycled
        // row. It is given the adapter but not the position.
        holder.itemView.setOnClickListener(new ReferenceItemClickListener(this));
    }


    @Override
    public int getItemCount() {
        return consultList == null ? 0 : consultList.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.startAddressRefer)
        TextView startAddressRefer;
        @Bind(R.id.endAddressRefer)
        TextView endAddressRefer;
        @Bind(R.id.carTypeRefer)
        TextView carTypeRefer;
        @Bind(R.id.weightRefer)
        TextView weightRefer;
        @Bind(R.id.lengthRefer)
        TextView lengthRefer;
        @Bind(R.id.feeRefer)
        TextView feeRefer;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
