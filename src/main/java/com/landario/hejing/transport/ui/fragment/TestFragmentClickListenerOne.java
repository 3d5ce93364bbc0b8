/*
 * ButterKnife click handler that passes each accepted click to TestFragment.clickListener.
 * DebouncingOnClickListener calls doClick and drops clicks that come too quickly after one
 * another.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestFragmentClickListenerOne extends DebouncingOnClickListener {
  final TestFragment$$ViewBinder binder;
  final TestFragment fragment;

  TestFragmentClickListenerOne(TestFragment$$ViewBinder viewBinder, TestFragment testFragment) {
    this.binder = viewBinder;
    this.fragment = testFragment;
  }

  public void doClick(View view) {
    fragment.clickListener(view);
  }
}
