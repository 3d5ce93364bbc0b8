/*
 * On a row tap, passes that row's address to the adapter's listener, stores it as selectedItem,
 * then refreshes every row so the highlighted selection is redrawn.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class AddressDetailClickListener implements View.OnClickListener {
  final AddressDetailRcyAadapter adapter;
  final int position;

  AddressDetailClickListener(AddressDetailRcyAadapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.listener.onResult(adapter.addresses.get(position));
    adapter.selectedItem = adapter.addresses.get(position);
    adapter.notifyDataSetChanged();
  }
}
