/*
 * Sends each debounced click on its view to CommentActivity.onClick with the tapped view, so that
 * one activity method handles several views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener1 extends DebouncingOnClickListener {
  final CommentActivity$$ViewBinder binder; final CommentActivity activity;
  CommentClickListener1(CommentActivity$$ViewBinder binder, CommentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
