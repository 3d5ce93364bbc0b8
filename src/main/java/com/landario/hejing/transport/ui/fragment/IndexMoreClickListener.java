/*
 * Relays a debounced click to IndexFragment.clickListener(View); the ButterKnife base class drops
 * repeated taps in quick succession before doClick.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexMoreClickListener extends DebouncingOnClickListener {
  final IndexFragment$$ViewBinder binder;
  final IndexFragment target;

  IndexMoreClickListener(IndexFragment$$ViewBinder viewBinder, IndexFragment target) {
    this.binder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickListener(view);
  }
}
