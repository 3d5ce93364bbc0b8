/*
 * Hands a click on an IndexFragment view to the fragment's clickListener with the clicked view,
 * once ButterKnife's debouncing base class lets it through.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexDetailClickListener extends DebouncingOnClickListener {
  final IndexFragment$$ViewBinder binder;
  final IndexFragment target;

  IndexDetailClickListener(IndexFragment$$ViewBinder viewBinder, IndexFragment target) {
    this.binder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickListener(view);
  }
}
