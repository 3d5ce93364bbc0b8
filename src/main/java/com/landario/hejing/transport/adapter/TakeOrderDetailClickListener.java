/*
 * Opens TakeOrderDetail for the bound order with the adapter's orderStatus and the order's
 * indentId. The id is turned into a String by appending "".
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.event.SendOrder;
import com.landario.hejing.transport.ui.TakeOrderDetail;

class TakeOrderDetailClickListener implements View.OnClickListener {
  final TakeOrderListAdapter adapter;
  final SendOrder order;

  TakeOrderDetailClickListener(TakeOrderListAdapter adapter, SendOrder order) {
    this.adapter = adapter;
    this.order = order;
  }

  @Override public void onClick(View v) {
    TakeOrderDetail.start(adapter.activity,adapter.orderStatus,order.indentId+"");
  }
}
