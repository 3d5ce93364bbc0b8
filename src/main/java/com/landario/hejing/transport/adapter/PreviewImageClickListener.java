/*
 * Opens ShowPicVPActivity on all of the adapter's paths, starting at the tapped position. The
 * adapter attaches it to each cell when three images fill the grid.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.ui.ShowPicVPActivity;

class PreviewImageClickListener implements View.OnClickListener {
  final UploadImageAdapter adapter;
  final int position;

  PreviewImageClickListener(UploadImageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    ShowPicVPActivity.start(adapter.context,adapter.paths,position,true);
  }
}
