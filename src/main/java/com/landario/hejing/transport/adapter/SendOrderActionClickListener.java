/*
 * Sends one action for the bound send order, chosen by the adapter's orderStatus. Status 1, 3 and
 * 4 pass only the indentId, and status 2 passes indentNo, beforePayFee and indentId. Any other
 * status makes no call. Each value is converted with String.valueOf.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.event.SendOrder;

class SendOrderActionClickListener implements View.OnClickListener {
  final SendOrderListAdapter adapter;
  final SendOrder order;

  SendOrderActionClickListener(SendOrderListAdapter adapter, SendOrder order) {
    this.adapter = adapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    if(adapter.orderStatus==1){
      adapter.listener.onStatusOneAction(String.valueOf(order.indentId));
    }else if(adapter.orderStatus==2){
      // Argument order follows OrderActionListener.onStatusTwoAction(indentNo, beforePayFee,
      // indentId). Swapping them would send the fee as the order number.
      adapter.listener.onStatusTwoAction(String.valueOf(order.indentNo),String.valueOf(order.beforePayFee),String.valueOf(order.indentId));
    }else if(adapter.orderStatus==3){
      adapter.listener.onStatusThreeAction(String.valueOf(order.indentId));
    }else if(adapter.orderStatus==4){
      adapter.listener.onStatusFourAction(String.valueOf(order.indentId));
    }
  }
}
