/*
 * Sends the id of the range at its bound position to the adapter's BusinessRangeListener. If no
 * listener is set, the tap does nothing.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class BusinessRangeDeleteListener implements View.OnClickListener {
  final BusinessRangeAdapter adapter;
  final int position;

  BusinessRangeDeleteListener(BusinessRangeAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    if(adapter.listener!=null){
      adapter.listener.onRangeClick(adapter.ranges.get(position).id);
    }
  }
}
