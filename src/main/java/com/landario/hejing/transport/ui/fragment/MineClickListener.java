/*
 * Forwards a debounced click on a bound MineFragment view to the fragment's clickListener(View),
 * passing the view so the handler can see which one fired.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment target;

  MineClickListener(MineFragment$$ViewBinder viewBinder, MineFragment target) {
    this.binder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickListener(view);
  }
}
