/*
 * Forwards each click that the DebouncingOnClickListener base class lets through to
 * AboutActivity.onClick, passing along the view that was tapped.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutActivityClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder; final AboutActivity activity;
  AboutActivityClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
