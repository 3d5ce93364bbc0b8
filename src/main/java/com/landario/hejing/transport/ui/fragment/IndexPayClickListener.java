/*
 * Delivers a click on its bound view to the target IndexFragment's clickListener, with
 * ButterKnife's DebouncingOnClickListener dropping rapid repeats first.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexPayClickListener extends DebouncingOnClickListener {
  final IndexFragment$$ViewBinder binder;
  final IndexFragment target;

  IndexPayClickListener(IndexFragment$$ViewBinder viewBinder, IndexFragment target) {
    this.binder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickListener(view);
  }
}
