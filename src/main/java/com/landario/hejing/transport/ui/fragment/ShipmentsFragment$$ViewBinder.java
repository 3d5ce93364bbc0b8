/*
 * Wires a ShipmentsFragment's views: bind finds each required view in the source, casts it into
 * the matching field, and unbind sets all four fields back to null. Only the left title view also
 * gets a click listener, a ShipmentsClickListener built from this binder and the fragment. The tab
 * layout and pager are found by plain numeric ids.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hejing.transport.R;

public class ShipmentsFragment$$ViewBinder<T extends ShipmentsFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'clickListener'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
    // The listener is given both the binder and the target, so clicks reach the fragment's
    // clickListener.
    view.setOnClickListener(new ShipmentsClickListener(this,target));
    view = finder.findRequiredView(source, R.id.title_mid, "field 'titleMid'");
    target.titleMid = finder.castView(view, R.id.title_mid, "field 'titleMid'");
    view = finder.findRequiredView(source, 2131624382, "field 'tablayout'");
    target.tablayout = finder.castView(view, 2131624382, "field 'tablayout'");
    view = finder.findRequiredView(source, 2131624171, "field 'orderViewpager'");
    target.orderViewpager = finder.castView(view, 2131624171, "field 'orderViewpager'");
  }

  @Override
  public void unbind(T target) {
    // After this the fragment holds no views, so it must not touch them until bound again.
    target.titleLeft = null;
    target.titleMid = null;
    target.tablayout = null;
    target.orderViewpager = null;
  }
}
