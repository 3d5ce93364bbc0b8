/*
 * Opens the tapped banner's link in a web-view screen, using the context of the holder's image
 * view, and logs both the banner's image address and its link.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.event.Banner;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.ui.WebViewActivity;

import core.base.common.Logger;

class BannerClickListener implements View.OnClickListener {
    final BannerImageHolder holder;
    final Banner banner;

    BannerClickListener(BannerImageHolder holder, Banner banner) {

        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        // The holder's imageView is read only at click time, after createView has built it and
        // updateUI has attached this listener; the title is a fixed string.
        WebViewActivity.start(holder.imageView.getContext(), "要发车", banner.getUrl());
        Logger.log("banner_url = ", ApiConfig.getImageUrl(banner.getIco()));
        Logger.log("url = ", banner.getUrl());
    }
}
