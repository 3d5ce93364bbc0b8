/*
 * Forwards each debounced click on its bound view to IndexFragment.clickListener(View); the base
 * class keeps quick double taps from reaching doClick.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexClickListener extends DebouncingOnClickListener {
  final IndexFragment$$ViewBinder binder;
  final IndexFragment target;

  IndexClickListener(IndexFragment$$ViewBinder viewBinder, IndexFragment target) {
    this.binder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickListener(view);
  }
}
