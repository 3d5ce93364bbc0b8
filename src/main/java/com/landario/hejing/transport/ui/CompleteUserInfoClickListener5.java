/*
 * Relays each click that the debouncing base class accepts to
 * CompleteUserInfoActivity.clickListener, passing the tapped view so that the one handler can
 * serve several bound views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteUserInfoClickListener5 extends DebouncingOnClickListener {
  final CompleteUserInfoActivity$$ViewBinder binder; final CompleteUserInfoActivity activity;
  CompleteUserInfoClickListener5(CompleteUserInfoActivity$$ViewBinder binder, CompleteUserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    this.activity.clickListener(view);
  }
}
