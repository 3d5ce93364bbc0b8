/*
 * Gives ConvenientBanner its page holders: each createHolder call returns a new BannerImageHolder,
 * so banner pages never share a holder.
 */
package com.landario.hejing.transport.ui.fragment;

import com.landario.hejing.transport.adapter.BannerImageHolder;

class IndexBannerHolderCreator implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
  final IndexFragment target;

  IndexBannerHolderCreator(IndexFragment target) {
    this.target = target;
  }

  @Override
  public BannerImageHolder createHolder() {
    return new BannerImageHolder();
  }
}
