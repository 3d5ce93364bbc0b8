/*
 * Binds UpdatePwdActivity's titleText by resource id and wires three views to its clickListener
 * method, one listener object per view. unbind clears only titleText. The three click listeners
 * stay on their views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;

public class UpdatePwdActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624403, "field 'titleText'");
    target.titleText = finder.castView(view, 2131624403, "field 'titleText'");
    view = finder.findRequiredView(source, 2131624286, "method 'clickListener'");
    view.setOnClickListener(
      new UpdatePwdClickListener2(this, target));
    view = finder.findRequiredView(source, 2131624285, "method 'clickListener'");
    view.setOnClickListener(
      new UpdatePwdClickListener1(this, target));
    view = finder.findRequiredView(source, 2131624402, "method 'clickListener'");
    view.setOnClickListener(
      new UpdatePwdClickListener3(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
  }
}
