/*
 * Ties four required views of a QrMainActivity to its clickListener method. bind looks up each
 * view by its numeric ID in the given source and gives it a DebouncingOnClickListener that passes
 * the clicked view on. unbind has nothing to clear, because no view is stored in a target field.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class QrMainActivity$$ViewBinder<T extends QrMainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Butter Knife's findRequiredView throws when the source has no view with this ID; the quoted
    // text only labels that error.
    view = finder.findRequiredView(source, 2131624145, "method 'clickListener'");
    // The debouncing listener drops rapid repeat clicks. Each accepted click reaches clickListener
    // with the view itself, so the target can switch on its ID.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624146, "method 'clickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624147, "method 'clickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickListener(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624148, "method 'clickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickListener(p0);
        }
      });
  }

  @Override public void unbind(T target) {
  }
}
