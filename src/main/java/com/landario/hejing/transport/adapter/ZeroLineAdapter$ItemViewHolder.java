/*
 * Row holder for the zero-line list. It exposes the call icon and four text views that
 * ZeroLineAdapter fills, plus a reference to that adapter.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

public class ZeroLineAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
  final ZeroLineAdapter adapter;

  @Bind(R.id.iv_call_phone)
  ImageView ivCallPhone;
  @Bind(R.id.tv_logistics_name)
  TextView tvLogisticsName;
  @Bind(R.id.tv_start_address)
  TextView tvStartAddress;
  @Bind(R.id.tv_end_address)
  TextView tvEndAddress;
  @Bind(R.id.tv_address)
  TextView tvAddress;

  public ZeroLineAdapter$ItemViewHolder(ZeroLineAdapter adapter, View view) {   
    super(view);
    this.adapter = adapter;
     
    // Runs the generated ViewBinder, which fills these fields. It must run before onBindViewHolder
    // reads them.
    ButterKnife.bind(this, view);
  }
}
