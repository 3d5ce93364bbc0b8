/*
 * Connects a MessageActivity to its layout: bind looks up three required views by id, casts each
 * into the matching activity field, and attaches a MessageClickListener to the first one; unbind
 * clears the same three fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import core.base.views.recyclerview.AdvanceSwipeRefresh;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id has no view, and the quoted text names the field and
    // method in that error, so a layout mismatch fails here rather than later as a null field.
    view = finder.findRequiredView(source, 2131624402, "field 'titleLeft' and method 'clickListener'");
    target.titleLeft = finder.castView(view, 2131624402, "field 'titleLeft'");
    view.setOnClickListener(
      new MessageClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624403, "field 'titleMid'");
    target.titleMid = finder.castView(view, 2131624403, "field 'titleMid'");
    view = finder.findRequiredView(source, 2131624100, "field 'swiperefresh'");
    target.swiperefresh = finder.castView(view, 2131624100, "field 'swiperefresh'");
  }

  @Override
  public void unbind(T target) {
    target.titleLeft = null;
    target.titleMid = null;
    target.swiperefresh = null;
  }
}
