/*
 * When a listener is set, calls onFooterClick with a fixed pair of city and district strings.
 * Otherwise the tap is ignored.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class BusinessRangeFooterClickListener implements View.OnClickListener {
  final BusinessRangeAdapter adapter;

  BusinessRangeFooterClickListener(BusinessRangeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    if(adapter.listener!=null){
      adapter.listener.onFooterClick("广州","天河");
    }
  }
}
