/*
 * Connects a SelectAddressActivity to its eight views. bind finds each required view in source and
 * casts it into the matching target field. The left and right title-bar views also get a
 * debouncing listener that calls target.onClick. unbind sets the same eight fields back to null,
 * and the activity's setupViews relies on them having been bound first.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class SelectAddressActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.SelectAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624402, "field 'titleBarLeft' and method 'onClick'");
    target.titleBarLeft = finder.castView(view, 2131624402, "field 'titleBarLeft'");
    // The listener forwards the clicked view, so one onClick method tells left from right by view
    // id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624403, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131624403, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131624404, "field 'titleBarRight' and method 'onClick'");
    target.titleBarRight = finder.castView(view, 2131624404, "field 'titleBarRight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The toolbar, the three recycler views and the detail-address field get no listener; they are
    // only assigned to their fields.
    view = finder.findRequiredView(source, 2131624401, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131624401, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131624216, "field 'rcyProvince'");
    target.rcyProvince = finder.castView(view, 2131624216, "field 'rcyProvince'");
    view = finder.findRequiredView(source, 2131624217, "field 'rcyCity'");
    target.rcyCity = finder.castView(view, 2131624217, "field 'rcyCity'");
    view = finder.findRequiredView(source, 2131624218, "field 'rcyArea'");
    target.rcyArea = finder.castView(view, 2131624218, "field 'rcyArea'");
    view = finder.findRequiredView(source, 2131624219, "field 'tvDetailAddress'");
    target.tvDetailAddress = finder.castView(view, 2131624219, "field 'tvDetailAddress'");
  }

  /**
   * Listeners attached in bind are left on the views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.titleBarLeft = null;
    target.titleTv = null;
    target.titleBarRight = null;
    target.toolbar = null;
    target.rcyProvince = null;
    target.rcyCity = null;
    target.rcyArea = null;
    target.tvDetailAddress = null;
  }
}
