/*
 * Debounced ButterKnife click handler. DebouncingOnClickListener invokes doClick, which forwards
 * the clicked view to TestFragment.clickListener and leaves the held binder unread.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestFragmentClickListenerThree extends DebouncingOnClickListener {
  final TestFragment$$ViewBinder binder;
  final TestFragment fragment;

  TestFragmentClickListenerThree(TestFragment$$ViewBinder viewBinder, TestFragment testFragment) {
    this.binder = viewBinder;
    this.fragment = testFragment;
  }

  public void doClick(View view) {
    fragment.clickListener(view);
  }
}
