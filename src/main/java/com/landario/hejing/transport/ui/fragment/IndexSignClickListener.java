/*
 * Calls IndexFragment.clickListener(View) for each click on its view that passes the debounce in
 * ButterKnife's base class, handing over the view that fired.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexSignClickListener extends DebouncingOnClickListener {
  final IndexFragment$$ViewBinder binder;
  final IndexFragment target;

  IndexSignClickListener(IndexFragment$$ViewBinder viewBinder, IndexFragment target) {
    this.binder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickListener(view);
  }
}
