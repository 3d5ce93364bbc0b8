/*
 * Wires CardListActivity's views for ButterKnife. bind looks up the required views by id in the
 * given source and casts two of them into the target's recyclerviewCard and title fields. It
 * routes clicks on a third view to target.onClick through a debouncing listener. unbind clears the
 * two fields again.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class CardListActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.CardListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624108, "field 'recyclerviewCard'");
    target.recyclerviewCard = finder.castView(view, 2131624108, "field 'recyclerviewCard'");
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on its view and still holds target.
   */
  @Override public void unbind(T target) {
    target.recyclerviewCard = null;
    target.title = null;
  }
}
