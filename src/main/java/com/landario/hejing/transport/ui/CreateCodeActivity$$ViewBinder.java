/*
 * Connects CreateCodeActivity's annotated fields and click handler to views in its layout. bind
 * looks up each required view by id, casts it and assigns it to the target, then gives both
 * buttons listeners that hold the target. unbind clears the three fields again.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CreateCodeActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.CreateCodeActivity> implements ViewBinder<T> {
  /**
   * Binds the text field and both images, and sends both buttons to clickListener.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the member in the error ButterKnife raises when a required view is
    // missing from the layout.
    view = finder.findRequiredView(source, 2131624116, "field 'etCodeKey'");
    target.etCodeKey = finder.castView(view, 2131624116, "field 'etCodeKey'");
    view = finder.findRequiredView(source, 2131624119, "field 'iv2Code'");
    target.iv2Code = finder.castView(view, 2131624119, "field 'iv2Code'");
    view = finder.findRequiredView(source, 2131624120, "field 'ivBarCode'");
    target.ivBarCode = finder.castView(view, 2131624120, "field 'ivBarCode'");
    // Neither button is stored on the target; unbind clears only the three fields and leaves these
    // listeners set.
    view = finder.findRequiredView(source, 2131624117, "method 'clickListener'");
    view.setOnClickListener(new CreateCodeClickListener1(this, target));
    view = finder.findRequiredView(source, 2131624118, "method 'clickListener'");
    view.setOnClickListener(new CreateCodeClickListener2(this, target));
  }

  @Override public void unbind(T target) {
    target.etCodeKey = null;
    target.iv2Code = null;
    target.ivBarCode = null;
  }
}
