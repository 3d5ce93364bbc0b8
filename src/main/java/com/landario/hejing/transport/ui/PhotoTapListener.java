package com.landario.hejing.transport.ui;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Shared by all pages of one adapter. It reaches the activity through the adapter.
 */
class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

    /**
     * Closes the picture viewer when the photo is tapped.
     */
    @Override
    public void onPhotoTap(View view, float x, float y) {
        adapter.activity.finish();
    }

    final ImagePagerAdapter adapter;

    PhotoTapListener(ImagePagerAdapter imagePagerAdapter) {
        adapter = imagePagerAdapter;
    }
}
