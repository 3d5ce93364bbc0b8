/*
 * Fills the holder's tvContent from the view that ButterKnife finds in source, and fails if that
 * view is missing. unbind sets the field back to null so the holder drops the view.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AddressListPopRcyAadapter$ViewHolder$$ViewBinder<T extends AddressListPopRcyAadapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The same id and description go to both calls, so any error message names the field that
    // failed.
    view = finder.findRequiredView(source, 2131624300, "field 'tvContent'");
    target.tvContent = finder.castView(view, 2131624300, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
  }
}
