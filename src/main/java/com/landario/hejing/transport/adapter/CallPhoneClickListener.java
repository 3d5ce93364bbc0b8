/*
 * When the row's call icon is tapped, passes the phone number of the event at its bound position
 * and the adapter's context to DialogUtil.callPhone.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import core.base.dialog.DialogUtil;

class CallPhoneClickListener implements View.OnClickListener {
  final ZeroLineAdapter adapter;
  final int position;

  CallPhoneClickListener(ZeroLineAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    DialogUtil.callPhone(adapter.context, adapter.events.get(position).phone);
  }
}
