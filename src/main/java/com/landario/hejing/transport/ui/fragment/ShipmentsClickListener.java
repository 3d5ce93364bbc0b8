/*
 * Hands each click on a bound ShipmentsFragment view to the fragment's clickListener(View), once
 * ButterKnife's debouncing base class lets it through.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipmentsClickListener extends DebouncingOnClickListener {
  final ShipmentsFragment$$ViewBinder binder;
  final ShipmentsFragment target;

  ShipmentsClickListener(ShipmentsFragment$$ViewBinder viewBinder, ShipmentsFragment target) {
    this.binder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickListener(view);
  }
}
