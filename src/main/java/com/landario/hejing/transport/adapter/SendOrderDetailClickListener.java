/*
 * Opens SendOrderDetail for the bound order, passing the adapter's orderStatus and the order's
 * indentId. The id is turned into a String by appending "".
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.event.SendOrder;
import com.landario.hejing.transport.ui.SendOrderDetail;

class SendOrderDetailClickListener implements View.OnClickListener {
  final SendOrderListAdapter adapter;
  final SendOrder order;

  SendOrderDetailClickListener(SendOrderListAdapter adapter, SendOrder order) {
    this.adapter = adapter;
    this.order = order;
  }

  @Override public void onClick(View v) {
    SendOrderDetail.start(adapter.activity,adapter.orderStatus,order.indentId+"");
  }
}
