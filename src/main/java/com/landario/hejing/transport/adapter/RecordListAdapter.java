/*
 * Shows payment records in a RecyclerView, one row per PayRecord.DataEntity. RecyclerView calls
 * onCreateViewHolder, which inflates the row layout and lets ItemHolder bind its three TextViews.
 * It then calls onBindViewHolder, which fills those views from the record at that position. The
 * record list is kept by reference and only read here, so a caller that edits it must notify the
 * adapter itself.
 */
package com.landario.hejing.transport.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.PayRecord;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;

public class RecordListAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private ArrayList<PayRecord.DataEntity> records;
    private View lastItemView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemHolder(parent, viewType);
    }

    public RecordListAdapter(final Activity activity, ArrayList<PayRecord.DataEntity> records) {
        this.activity = activity;
        this.records = records;
    }


    public ItemHolder inflateItemHolder(final ViewGroup viewGroup, int viewType) {
        lastItemView = LayoutInflater.from(activity).inflate(R.layout.item_record_list, viewGroup, false);
        return new ItemHolder(lastItemView);
    }



    public void bindItem(ItemHolder holder, int position) {
        holder.payTime.setText(records.get(position).getCreateTime());
        // The fee always gets a leading plus sign, whatever the type, so a fee of 50 shows as +50
        // for both a withdrawal and a top-up.
        holder.payFree.setText("+"+records.get(position).getFee());
        // Type "1" is a withdrawal, anything else a top-up
        if (records.get(position).getType().equals("1")){

            holder.payType.setText("提现");
        }else holder.payType.setText("充值");
        lastItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built and attached before any records
        // arrive.
        return records == null ? 0 : records.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.payType)
        TextView payType;
        @Bind(R.id.payTime)
        TextView payTime;
        @Bind(R.id.payFree)
        TextView payFree;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
