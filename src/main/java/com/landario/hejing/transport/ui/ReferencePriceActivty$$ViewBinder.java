/*
 * Connects a ReferencePriceActivty to its layout. bind finds six required views by numeric ID and
 * casts them into the target's title, swiperefresh and tvTable01–04 fields. It then attaches
 * debounced click listeners to five further IDs, and every one of them calls target.onClick.
 * unbind sets those six fields back to null, while the listeners stay on their views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class ReferencePriceActivty$$ViewBinder<T extends ReferencePriceActivty> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    // castView casts to the field's declared type; a view of another type in the layout makes
    // binding fail, with the quoted field name in the error.
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624191, "field 'swiperefresh'");
    target.swiperefresh = finder.castView(view, 2131624191, "field 'swiperefresh'");
    view = finder.findRequiredView(source, 2131624184, "field 'tvTable01'");
    target.tvTable01 = finder.castView(view, 2131624184, "field 'tvTable01'");
    view = finder.findRequiredView(source, 2131624186, "field 'tvTable02'");
    target.tvTable02 = finder.castView(view, 2131624186, "field 'tvTable02'");
    view = finder.findRequiredView(source, 2131624188, "field 'tvTable03'");
    target.tvTable03 = finder.castView(view, 2131624188, "field 'tvTable03'");
    view = finder.findRequiredView(source, 2131624190, "field 'tvTable04'");
    target.tvTable04 = finder.castView(view, 2131624190, "field 'tvTable04'");
    // The five listener IDs differ from the six field IDs above, so these clicked views are never
    // stored. The target tells them apart only through view.getId().
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624183, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624185, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624187, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624189, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared. Any later use of title, swiperefresh or a tvTable field in the
   * target throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.swiperefresh = null;
    target.tvTable01 = null;
    target.tvTable02 = null;
    target.tvTable03 = null;
    target.tvTable04 = null;
  }
}
