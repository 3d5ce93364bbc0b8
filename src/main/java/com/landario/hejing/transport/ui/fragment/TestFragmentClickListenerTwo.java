/*
 * Debounced ButterKnife click handler. DebouncingOnClickListener invokes doClick, which hands the
 * clicked view to TestFragment.clickListener and never uses the stored view binder.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestFragmentClickListenerTwo extends DebouncingOnClickListener {
  final TestFragment$$ViewBinder binder;
  final TestFragment fragment;

    TestFragmentClickListenerTwo(TestFragment$$ViewBinder viewBinder, TestFragment testFragment) {
    this.binder = viewBinder;
    this.fragment = testFragment;
  }

  public void doClick(View view) {
    fragment.clickListener(view);
  }
}
