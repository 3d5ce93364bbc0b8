/*
 * Looks up three required views in source and assigns each to its holder field, cast to the
 * field's declared type: a checkbox, the card name text and the row layout. unbind nulls all three
 * so the holder stops referring to the views.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BankListAdapter$ItemHolder$$ViewBinder<T extends BankListAdapter$ItemHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // castView takes its target type from the field, here a CheckBox.
    view = finder.findRequiredView(source, 2131624345, "field 'paytype1'");
    target.paytype1 = finder.castView(view, 2131624345, "field 'paytype1'");
    view = finder.findRequiredView(source, 2131624079, "field 'card_name'");
    target.card_name = finder.castView(view, 2131624079, "field 'card_name'");
    view = finder.findRequiredView(source, 2131624344, "field 'layoutPaytype1'");
    target.layoutPaytype1 = finder.castView(view, 2131624344, "field 'layoutPaytype1'");
  }

  @Override
  public void unbind(T target) {
    target.paytype1 = null;
    target.card_name = null;
    target.layoutPaytype1 = null;
  }
}
