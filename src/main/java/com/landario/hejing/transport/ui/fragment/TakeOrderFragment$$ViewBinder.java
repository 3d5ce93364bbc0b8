/*
 * Binds TakeOrderFragment's swiperefresh field to the view with id swiperefresh in the given
 * source, throwing through findRequiredView when that view is missing; unbind sets the field back
 * to null, which TakeOrderFragment.onResult checks.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hejing.transport.R;

public class TakeOrderFragment$$ViewBinder<T extends TakeOrderFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swiperefresh, "field 'swiperefresh'");
    target.swiperefresh = finder.castView(view, R.id.swiperefresh, "field 'swiperefresh'");
  }

  @Override public void unbind(T target) {
    target.swiperefresh = null;
  }
}
