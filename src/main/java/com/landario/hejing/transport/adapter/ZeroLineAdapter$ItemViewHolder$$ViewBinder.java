/*
 * Copies five views from a zero-line row into the holder's fields: the call icon and four text
 * views for name, start, end and address. Each view is looked up as required and cast to the
 * field's type.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

/**
 *  代码由ButterKnife生成
 */
public class ZeroLineAdapter$ItemViewHolder$$ViewBinder<T extends ZeroLineAdapter$ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(
      final ButterKnife.Finder finder,
      final T target,
      Object source) {
    View view;
    // Each string names the target field for ButterKnife's message when that id is absent from the
    // row layout.
    view = finder.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone'");
    target.ivCallPhone = finder.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'");
    view = finder.findRequiredView(source, R.id.tv_logistics_name, "field 'tvLogisticsName'");
    target.tvLogisticsName = finder.castView(view, R.id.tv_logistics_name, "field 'tvLogisticsName'");
    view = finder.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress'");
    target.tvStartAddress = finder.castView(view, R.id.tv_start_address, "field 'tvStartAddress'");
    view = finder.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress'");
    target.tvEndAddress = finder.castView(view, R.id.tv_end_address, "field 'tvEndAddress'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  /**
   * Drops all five view references so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivCallPhone = null;
    target.tvLogisticsName = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvAddress = null;
  }
}
