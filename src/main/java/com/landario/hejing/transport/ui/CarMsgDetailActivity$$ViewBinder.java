/*
 * Connects CarMsgDetailActivity's eleven view fields to its inflated layout and routes two of them
 * to its clickListener method. bind finds each view by resource id and casts it into the target
 * field. The two title-bar buttons also receive a click listener made from this binder and the
 * target. unbind nulls all eleven fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CarMsgDetailActivity$$ViewBinder<T extends CarMsgDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so if this view is missing, the
    // ButterKnife error reports both bindings.
    view = finder.findRequiredView(source, 2131624402, "field 'titleBarLeft' and method 'clickListener'");
    target.titleBarLeft = finder.castView(view, 2131624402, "field 'titleBarLeft'");
    view.setOnClickListener(
      new CarMsgDetailClickListener1(this, target));
    view = finder.findRequiredView(source, 2131624403, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131624403, "field 'titleTv'");
    // The right title button, which the activity turns into the delete action, is bound the same
    // way as the left one.
    view = finder.findRequiredView(source, 2131624404, "field 'titleBarRight' and method 'clickListener'");
    target.titleBarRight = finder.castView(view, 2131624404, "field 'titleBarRight'");
    view.setOnClickListener(
      new CarMsgDetailClickListener2(this, target));
    // From here on the views are bound as fields only; none of them gets a listener.
    view = finder.findRequiredView(source, 2131624401, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131624401, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131624101, "field 'tvStartPosition'");
    target.tvStartPosition = finder.castView(view, 2131624101, "field 'tvStartPosition'");
    view = finder.findRequiredView(source, 2131624102, "field 'tvEndPosition'");
    target.tvEndPosition = finder.castView(view, 2131624102, "field 'tvEndPosition'");
    view = finder.findRequiredView(source, 2131624103, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, 2131624103, "field 'tvStartTime'");
    view = finder.findRequiredView(source, 2131624104, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, 2131624104, "field 'tvCarType'");
    view = finder.findRequiredView(source, 2131624105, "field 'tvCarLength'");
    target.tvCarLength = finder.castView(view, 2131624105, "field 'tvCarLength'");
    view = finder.findRequiredView(source, 2131624106, "field 'tvRange'");
    target.tvRange = finder.castView(view, 2131624106, "field 'tvRange'");
    view = finder.findRequiredView(source, 2131624107, "field 'tvPathway'");
    target.tvPathway = finder.castView(view, 2131624107, "field 'tvPathway'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleBarLeft = null;
    target.titleTv = null;
    target.titleBarRight = null;
    target.toolbar = null;
    target.tvStartPosition = null;
    target.tvEndPosition = null;
    target.tvStartTime = null;
    target.tvCarType = null;
    target.tvCarLength = null;
    target.tvRange = null;
    target.tvPathway = null;
  }
}
