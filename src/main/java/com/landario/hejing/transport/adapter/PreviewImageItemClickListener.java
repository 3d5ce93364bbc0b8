/*
 * Opens ShowPicVPActivity on the adapter's paths at the tapped position, with the same arguments
 * as PreviewImageClickListener. The adapter uses it for image cells while fewer than three images
 * are present.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.ui.ShowPicVPActivity;

class PreviewImageItemClickListener implements View.OnClickListener {
  final UploadImageAdapter adapter;
  final int position;

  PreviewImageItemClickListener(UploadImageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    ShowPicVPActivity.start(adapter.context,adapter.paths,position,true);
  }
}
