/*
 * Opens the photo picker for the adapter's context and tag when tapped. The last argument, 3,
 * matches the adapter's three-image limit.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.lling.photopicker.PhotoPickerActivity;

class AddImageClickListener implements View.OnClickListener {
  final UploadImageAdapter adapter;

  AddImageClickListener(UploadImageAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    PhotoPickerActivity.start(adapter.context,true,adapter.tag,3);
  }
}
