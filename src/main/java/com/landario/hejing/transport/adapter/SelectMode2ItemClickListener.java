/*
 * Reports the adapter's selectedPosition together with the item string at this row's position to
 * listener.onItemSelected. These are two separate indexes.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class SelectMode2ItemClickListener implements View.OnClickListener {
  final SelectMode2Adapter adapter;
  final int position;

  SelectMode2ItemClickListener(SelectMode2Adapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    adapter.listener.onItemSelected(adapter.selectedPosition,adapter.items.get(position));
  }
}
