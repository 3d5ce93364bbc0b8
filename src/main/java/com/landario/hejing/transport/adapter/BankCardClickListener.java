/*
 * Row click handler that passes its bound position to BankListAdapter.selectPosition, which holds
 * the selection logic.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class BankCardClickListener implements View.OnClickListener {
  final BankListAdapter adapter;
  final int position;

  BankCardClickListener(BankListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.selectPosition(position);
  }
}
