/*
 * Click handler that keeps a reference to the ReferenceAdapter it was created with.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

class ReferenceItemClickListener implements View.OnClickListener {
  final ReferenceAdapter adapter;

  ReferenceItemClickListener(ReferenceAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
  }
}
