/*
 * Removes the path at its bound position, then refreshes every row. Each row is then rebound with
 * a listener that holds its new position.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class DeleteImageClickListener implements View.OnClickListener {
  final UploadImageAdapter adapter;
  final int position;

  DeleteImageClickListener(UploadImageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    adapter.paths.remove(position);
    adapter.notifyDataSetChanged();
  }
}
