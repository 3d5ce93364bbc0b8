/*
 * Passes the adapter's current selectedPosition, not a row position, to listener.onBackClick when
 * tapped.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class SelectMode2BackClickListener implements View.OnClickListener {
  final SelectMode2Adapter adapter;

  SelectMode2BackClickListener(SelectMode2Adapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    adapter.listener.onBackClick(adapter.selectedPosition);
  }
}
