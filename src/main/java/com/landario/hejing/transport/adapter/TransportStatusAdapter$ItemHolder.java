/*
 * Keeps the address, time and detail text views of one transport-status row; ButterKnife binds
 * them when the holder is built.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class TransportStatusAdapter$ItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.transport_address)
    TextView transAddress;

    @Bind(R.id.transport_time)
    TextView transTime;

    @Bind(R.id.transport_address_detail)
    TextView transAddressDetail;

    public TransportStatusAdapter$ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
