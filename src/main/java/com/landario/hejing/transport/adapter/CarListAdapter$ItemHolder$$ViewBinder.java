/*
 * Looks up the row layout, the two text views and the delete view in source, casts each one to its
 * holder field, and fails if any is missing. unbind clears all four fields.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CarListAdapter$ItemHolder$$ViewBinder<T extends CarListAdapter$ItemHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each view is found and cast with the same id and field description.
    view = finder.findRequiredView(source, 2131624421, "field 'layout_cardlist'");
    target.layout_cardlist = finder.castView(view, 2131624421, "field 'layout_cardlist'");
    view = finder.findRequiredView(source, 2131624289, "field 'carNameItem'");
    target.carNameItem = finder.castView(view, 2131624289, "field 'carNameItem'");
    view = finder.findRequiredView(source, 2131624290, "field 'carNumItem'");
    target.carNumItem = finder.castView(view, 2131624290, "field 'carNumItem'");
    view = finder.findRequiredView(source, 2131624420, "field 'delete_card'");
    target.delete_card = finder.castView(view, 2131624420, "field 'delete_card'");
  }

  @Override
  public void unbind(T target) {
    target.layout_cardlist = null;
    target.carNameItem = null;
    target.carNumItem = null;
    target.delete_card = null;
  }
}
