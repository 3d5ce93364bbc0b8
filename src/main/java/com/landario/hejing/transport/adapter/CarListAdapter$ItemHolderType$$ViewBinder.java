/*
 * Finds the add-card layout in source, failing if it is absent, and assigns it to the holder.
 * unbind clears it again.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CarListAdapter$ItemHolderType$$ViewBinder<T extends CarListAdapter$ItemHolderType> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624287, "field 'add_card_layout'");
    target.add_card_layout = finder.castView(view, 2131624287, "field 'add_card_layout'");
  }

  @Override
  public void unbind(T target) {
    target.add_card_layout = null;
  }
}
