/*
 * Supplies each banner page's view for the carousel. createView builds one image view that fills
 * its parent and is stretched to fit, and updateUI loads the banner's icon into it from the
 * address built by ApiConfig and attaches a click listener that opens the banner's link. The
 * single imageView field is state shared by the two calls, so createView has to run before
 * updateUI.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.landario.hejing.transport.event.Banner;
import com.landario.hejing.transport.network.ApiConfig;
import com.squareup.picasso.Picasso;

import core.base.common.Logger;

public class BannerImageHolder implements Holder<Banner> {
    ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int i, Banner data) {
        Picasso.with(context).load(ApiConfig.getImageUrl(data.getIco())).into(imageView);
        // A new listener is set on every bind and replaces the old one, so a reused page opens the
        // link of the banner it now shows.
        imageView.setOnClickListener(new BannerClickListener(this, data));
        Logger.log("banner_url = ", ApiConfig.getImageUrl(data.getIco()));
    }
}
