/*
 * Calls onItemSelected with the adapter's selectedPosition and the tapped row's item. The row
 * index is used only to look up that item.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class SelectModeItemClickListener implements View.OnClickListener {
  final SelectModeAdapter adapter;
  final int position;

  SelectModeItemClickListener(SelectModeAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    adapter.listener.onItemSelected(adapter.selectedPosition,adapter.items.get(position));
  }
}
