/*
 * Supplies a ViewPager with one zoomable PhotoView page per image path, loading each through
 * Picasso from a local file or a server URL according to the owning ShowPicVPActivity's isFile
 * flag. Each page is the inflated layout itself: added to the container when created, removed when
 * destroyed, matched by identity. A tap on any photo closes the activity through PhotoTapListener.
 */
package com.landario.hejing.transport.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * pager 适配器
 */
class ImagePagerAdapter extends PagerAdapter {

    List<String> imagePaths;

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a NullPointerException.
        return imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public Object instantiateItem(ViewGroup container, int position) {
        String imgFile = imagePaths.get(position);

        View layout = LayoutInflater.from(context).inflate(R.layout.pager_image_item, null);
        PhotoView photoView = (PhotoView) layout.findViewById(R.id.store_picture);
        photoView.setOnPhotoTapListener(new PhotoTapListener(this));
        photoView.setZoomable(true);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        if (activity.isFile) {
            // fit() defers loading until the view has been measured, and centerInside scales the
            // image to fit inside it without cropping.
            Picasso.with(context).load(new File(imgFile)).fit().centerInside().into(photoView);
        } else {
            // Here the path is treated as a server reference and turned into a full URL by
            // ApiConfig.
            Picasso.with(context).load(ApiConfig.getImageUrl(imgFile)).fit().centerInside().into(photoView);
        }

        container.addView(layout);

        return layout;
    }

    private Context context;

    final ShowPicVPActivity activity;

    public ImagePagerAdapter(ShowPicVPActivity showPicVPActivity, Context context, List imagePaths) {
        activity = showPicVPActivity;
        this.context = context;
        this.imagePaths = imagePaths;
    }
}
