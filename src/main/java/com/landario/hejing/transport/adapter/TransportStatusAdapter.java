/*
 * Lists transport progress entries, one row per TransInfo.DataEntity. The list is handed to the
 * constructor and never replaced. RecyclerView's create and bind calls delegate to
 * createItemHolder and bindItemHolder, which copy each entry's address, info and creation time
 * into the row.
 */
package com.landario.hejing.transport.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.TransInfo;

import java.util.List;

/**
 * @类说明： 运输状态列表适配器
 */
public class TransportStatusAdapter extends RecyclerView.Adapter{

    private Activity activity;

    public TransportStatusAdapter(Activity activity, List<TransInfo.DataEntity> list) {
        super();
        this.activity = activity;
        // Held by reference. A null list shows no rows, because getItemCount then returns zero.
        this.transInfos = list;
    }

    private List<TransInfo.DataEntity> transInfos;

    private View itemView;

    public TransportStatusAdapter$ItemHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        itemView = LayoutInflater.from(activity).inflate(R.layout.list_transport_status_item, viewGroup, false);
        return new TransportStatusAdapter$ItemHolder(itemView);
    }

    public void bindItemHolder(final TransportStatusAdapter$ItemHolder holder, int index) {
        final TransInfo.DataEntity da = transInfos.get(index);

        holder.transAddressDetail.setText(da.getAddress());
        // The info text goes into the view bound as transAddress, while the address goes into
        // transAddressDetail.
        holder.transAddress.setText(da.getInfo());
        holder.transTime.setText(da.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return null == transInfos ? 0 : transInfos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this holder type.
        bindItemHolder((TransportStatusAdapter$ItemHolder) holder, position);
    }
}
