/*
 * Opens ShowPicVPActivity from the adapter's activity on its imageUrls, starting at the tapped
 * position. It passes false where the upload adapter's previews pass true.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.ui.ShowPicVPActivity;

class SendDetailImageClickListener implements View.OnClickListener {
  final SendDetailImageAdapter adapter;
  final int position;

  SendDetailImageClickListener(SendDetailImageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    ShowPicVPActivity.start(adapter.activity,adapter.imageUrls,position,false);
  }
}
