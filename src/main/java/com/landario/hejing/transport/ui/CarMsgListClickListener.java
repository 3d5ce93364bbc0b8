/*
 * Forwards each click that passes the base class's repeat-tap filter to
 * CarMsgListActivity.clickListener, handing over the view that was tapped.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarMsgListClickListener extends DebouncingOnClickListener {
  final CarMsgListActivity$$ViewBinder binder; final CarMsgListActivity activity;
  CarMsgListClickListener(CarMsgListActivity$$ViewBinder binder, CarMsgListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    this.activity.clickListener(view);
  }
}
