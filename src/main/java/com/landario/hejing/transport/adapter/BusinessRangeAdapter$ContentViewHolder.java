/*
 * Row holder for one range entry. It keeps the adapter that created it, and ButterKnife fills the
 * province, city and delete text views from the row view.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class BusinessRangeAdapter$ContentViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_province) TextView tvProvince;
    @Bind(R.id.tv_city) TextView tvCity;
    @Bind(R.id.tv_delete) TextView tvDelete;
    /**
     * Set once by the constructor and never replaced.
     */
    final BusinessRangeAdapter adapter;

    public BusinessRangeAdapter$ContentViewHolder(BusinessRangeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
