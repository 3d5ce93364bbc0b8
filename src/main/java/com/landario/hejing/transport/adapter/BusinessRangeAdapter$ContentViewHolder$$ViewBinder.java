/*
 * Looks up the province, city and delete views in source and assigns them to the holder, failing
 * if any is missing. unbind nulls all three fields so the holder drops its views.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BusinessRangeAdapter$ContentViewHolder$$ViewBinder<T extends BusinessRangeAdapter$ContentViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each view is found and cast with the same id and field description.
    view = finder.findRequiredView(source, 2131624295, "field 'tvProvince'");
    target.tvProvince = finder.castView(view, 2131624295, "field 'tvProvince'");
    view = finder.findRequiredView(source, 2131624296, "field 'tvCity'");
    target.tvCity = finder.castView(view, 2131624296, "field 'tvCity'");
    view = finder.findRequiredView(source, 2131624297, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, 2131624297, "field 'tvDelete'");
  }

  @Override
  public void unbind(T target) {
    target.tvProvince = null;
    target.tvCity = null;
    target.tvDelete = null;
  }
}
