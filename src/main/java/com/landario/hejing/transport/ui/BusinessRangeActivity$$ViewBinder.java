/*
 * Binds BusinessRangeActivity's title text and refresh list to their layout views, and routes
 * clicks on one further view, which has no field, to clickListener. unbind clears only the two
 * fields; the click listener stays attached.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BusinessRangeActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.BusinessRangeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.titleMid = finder.castView((View) finder.findRequiredView(source, 2131624403, "field 'titleMid'"), 2131624403, "field 'titleMid'");
    target.swipeRefresh = finder.castView((View) finder.findRequiredView(source, 2131624100, "field 'swipeRefresh'"), 2131624100, "field 'swipeRefresh'");
    // clickListener matches a single id and finishes the activity; other ids do nothing.
    view = finder.findRequiredView(source, 2131624402, "method 'clickListener'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleMid = null;
    target.swipeRefresh = null;
  }
}
