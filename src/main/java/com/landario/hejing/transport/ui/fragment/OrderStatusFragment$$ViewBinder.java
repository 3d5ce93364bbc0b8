/*
 * Binds and releases an OrderStatusFragment's swipe-refresh list: bind finds the required view in
 * the source and casts it into the field, and unbind clears that field again.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hejing.transport.R;

public class OrderStatusFragment$$ViewBinder<T extends OrderStatusFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swiperefresh, "field 'swiperefresh'");
    target.swiperefresh = finder.castView(view, R.id.swiperefresh, "field 'swiperefresh'");
  }

  @Override
  public void unbind(T target) {
    target.swiperefresh = null;
  }
}
