/*
 * Relays each click on a bound ReceiptFragment view, after ButterKnife's debounce, to
 * ReceiptFragment.clickListener(View) with the clicked view.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptClickListener extends DebouncingOnClickListener {
  final ReceiptFragment$$ViewBinder binder;
  final ReceiptFragment target;

  ReceiptClickListener(ReceiptFragment$$ViewBinder viewBinder, ReceiptFragment target) {
    this.binder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickListener(view);
  }
}
