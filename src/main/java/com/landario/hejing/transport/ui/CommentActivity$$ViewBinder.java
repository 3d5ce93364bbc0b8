/*
 * Wires CommentActivity's views for ButterKnife. bind looks up each required view by id and casts
 * the title, the five star images and the comment button into the target's fields. It gives each
 * star, the button and one further view a debouncing click listener that forwards to
 * target.onClick, which tells them apart by view id. unbind nulls the seven fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class CommentActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.CommentActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    // The description names both the field and onClick, so a missing view is reported for both
    // uses; the same lookup feeds the cast and the listener.
    view = finder.findRequiredView(source, 2131624109, "field 'starImage1' and method 'onClick'");
    target.starImage1 = finder.castView(view, 2131624109, "field 'starImage1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624110, "field 'starImage2' and method 'onClick'");
    target.starImage2 = finder.castView(view, 2131624110, "field 'starImage2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624111, "field 'starImage3' and method 'onClick'");
    target.starImage3 = finder.castView(view, 2131624111, "field 'starImage3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624112, "field 'starImage4' and method 'onClick'");
    target.starImage4 = finder.castView(view, 2131624112, "field 'starImage4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624113, "field 'starImage5' and method 'onClick'");
    target.starImage5 = finder.castView(view, 2131624113, "field 'starImage5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624114, "field 'commentBtn' and method 'onClick'");
    target.commentBtn = finder.castView(view, 2131624114, "field 'commentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a listener and no field, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners set in bind stay on their views and still reference
   * target.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.starImage1 = null;
    target.starImage2 = null;
    target.starImage3 = null;
    target.starImage4 = null;
    target.starImage5 = null;
    target.commentBtn = null;
  }
}
