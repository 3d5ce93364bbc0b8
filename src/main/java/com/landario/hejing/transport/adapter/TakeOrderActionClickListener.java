/*
 * Sends one action for the bound order, chosen by the adapter's orderStatus: 1 calls
 * onStatusOneAction, 2 calls onStatusTwoAction, 3 calls onStatusThreeAction. Other statuses make
 * no call.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.event.SendOrder;

class TakeOrderActionClickListener implements View.OnClickListener {
  final TakeOrderListAdapter adapter;
  final SendOrder order;

  TakeOrderActionClickListener(TakeOrderListAdapter adapter, SendOrder order) {
    this.adapter = adapter;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    if(adapter.orderStatus==1){
      // hireFee is passed as it is, while indentNo and indentId go through String.valueOf. The
      // order matches onStatusOneAction(indentNo, payFee, indentId).
      adapter.listener.onStatusOneAction(String.valueOf(order.indentNo),order.hireFee,String.valueOf(order.indentId));
    }else if(adapter.orderStatus==2){
      adapter.listener.onStatusTwoAction(String.valueOf(order.indentId),String.valueOf(order.payType));
    }else if(adapter.orderStatus==3){
      adapter.listener.onStatusThreeAction(String.valueOf(order.indentId));
    }
  }
}
