/*
 * Connects TransportStatusActivity's title and swipeTranstatus fields to their views by resource
 * id, and attaches a click listener to one more view. findRequiredView fails with the quoted
 * description if a view is absent. unbind clears only the two fields, so the click listener stays
 * on its view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;

public class TransportStatusActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.TransportStatusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624284, "field 'swipeTranstatus'");
    target.swipeTranstatus = finder.castView(view, 2131624284, "field 'swipeTranstatus'");
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(
      new TransportStatusClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.swipeTranstatus = null;
  }
}
