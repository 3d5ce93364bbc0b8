/*
 * Reports the tapped row's address to the popup adapter's listener, then makes it the selectedItem
 * and redraws all rows so the selection mark moves.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class AddressListPopClickListener implements View.OnClickListener {
  final AddressListPopRcyAadapter adapter;
  final int position;

  AddressListPopClickListener(AddressListPopRcyAadapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    adapter.listener.onResult(adapter.addresses.get(position));
    adapter.selectedItem=adapter.addresses.get(position);
    adapter.notifyDataSetChanged();
  }
}
