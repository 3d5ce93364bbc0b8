/*
 * Binds the points screen: bind finds the back icon, title text, right title text, points count
 * text and top layout by fixed ids and stores them on the IntegralActivity target, and gives the
 * back icon a debounced listener; unbind nulls all five fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Here the click goes to clickListener rather than onClick, matching the method
    // IntegralActivity declares for this view.
    view = finder.findRequiredView(source, 2131624402, "field 'titleBarLeft' and method 'clickListener'");
    target.titleBarLeft = finder.castView(view, 2131624402, "field 'titleBarLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624403, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131624403, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131624404, "field 'titleBarRight'");
    target.titleBarRight = finder.castView(view, 2131624404, "field 'titleBarRight'");
    view = finder.findRequiredView(source, 2131624134, "field 'tvIntegralCount'");
    target.tvIntegralCount = finder.castView(view, 2131624134, "field 'tvIntegralCount'");
    view = finder.findRequiredView(source, 2131624133, "field 'scrollTop'");
    target.scrollTop = finder.castView(view, 2131624133, "field 'scrollTop'");
  }

  @Override public void unbind(T target) {
    target.titleBarLeft = null;
    target.titleTv = null;
    target.titleBarRight = null;
    target.tvIntegralCount = null;
    target.scrollTop = null;
  }
}
