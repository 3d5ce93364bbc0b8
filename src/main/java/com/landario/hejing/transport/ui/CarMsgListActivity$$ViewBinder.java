/*
 * Connects CarMsgListActivity's title views and list view to its layout. bind looks up each view
 * by resource id, casts it into its field, and gives the left title button a click listener built
 * from this binder and the target. unbind nulls the three fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CarMsgListActivity$$ViewBinder<T extends CarMsgListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624402, "field 'titleLeft' and method 'clickListener'");
    target.titleLeft = finder.castView(view, 2131624402, "field 'titleLeft'");
    view.setOnClickListener(
      new CarMsgListClickListener(this, target));
    view = finder.findRequiredView(source, 2131624403, "field 'titleMid'");
    target.titleMid = finder.castView(view, 2131624403, "field 'titleMid'");
    view = finder.findRequiredView(source, 2131624100, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, 2131624100, "field 'swipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleMid = null;
    target.swipeRefresh = null;
  }
}
