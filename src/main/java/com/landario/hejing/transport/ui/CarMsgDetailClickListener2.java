/*
 * Forwards each click that the debouncing base class accepts to
 * CarMsgDetailActivity.clickListener, passing the tapped view so that one handler can serve
 * several bound views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarMsgDetailClickListener2 extends DebouncingOnClickListener {
  final CarMsgDetailActivity$$ViewBinder binder; final CarMsgDetailActivity activity;
  CarMsgDetailClickListener2(CarMsgDetailActivity$$ViewBinder binder, CarMsgDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    this.activity.clickListener(view);
  }
}
