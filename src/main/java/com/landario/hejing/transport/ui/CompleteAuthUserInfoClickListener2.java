/*
 * Passes each click accepted by the DebouncingOnClickListener base class to
 * CompleteAuthUserInfoActivity.clickListener, giving it the tapped view so that the activity's
 * single handler can serve this view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteAuthUserInfoClickListener2 extends DebouncingOnClickListener {
  final CompleteAuthUserInfoActivity$$ViewBinder binder; final CompleteAuthUserInfoActivity activity;
  CompleteAuthUserInfoClickListener2(CompleteAuthUserInfoActivity$$ViewBinder binder, CompleteAuthUserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    this.activity.clickListener(view);
  }
}
