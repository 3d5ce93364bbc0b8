/*
 * Binds TestFragment's testTitle and attaches one listener object, built from this binder and the
 * fragment, to each of the QQ login, share and scan buttons; every id is required, so a layout
 * lacking one fails when bind runs.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hejing.transport.R;

public class TestFragment$$ViewBinder<T extends TestFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.test_title, "field 'testTitle'");
    target.testTitle = finder.castView(view, R.id.test_title, "field 'testTitle'");
    view = finder.findRequiredView(source, R.id.qq_login_btn, "method 'clickListener'");
    view.setOnClickListener(
        new TestFragmentClickListenerOne(this, target));
    view = finder.findRequiredView(source, R.id.share_btn, "method 'clickListener'");
    view.setOnClickListener(
        new TestFragmentClickListenerTwo(this, target));
    view = finder.findRequiredView(source, R.id.scan_btn, "method 'clickListener'");
    view.setOnClickListener(
        new TestFragmentClickListenerThree(this, target));
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the click listeners stay on their views.
    target.testTitle = null;
  }
}
