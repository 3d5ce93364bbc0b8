/*
 * Finds PayRecordActivity's title text and refresh list by numeric id and stores them in its
 * fields. Clicks on one further view go to target.onClick through a debouncing listener, and
 * unbind nulls the two fields again.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PayRecordActivity$$ViewBinder<T extends PayRecordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624162, "field 'recordSwiperefresh'");
    target.recordSwiperefresh = finder.castView(view, 2131624162, "field 'recordSwiperefresh'");
    // This view is wired only for its click, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.recordSwiperefresh = null;
  }
}
