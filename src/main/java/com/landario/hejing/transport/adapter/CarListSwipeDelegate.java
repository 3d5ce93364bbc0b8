/*
 * Tracks swiped-open rows for a CarListAdapter. When a row starts opening, and again once it is
 * open, the adapter's closeOpenLayouts is called first. Only then is the opened row added to
 * openLayouts. A row that closes is removed from that list.
 */
package com.landario.hejing.transport.adapter;

import core.base.views.recyclerview.swipe.BGASwipeItemLayout;

class CarListSwipeDelegate implements BGASwipeItemLayout.BGASwipeItemLayoutDelegate {
  final CarListAdapter adapter;

  CarListSwipeDelegate(CarListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
    adapter.closeOpenLayouts();
    adapter.openLayouts.add(swipeItemLayout);
  }

  @Override
  public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
    adapter.openLayouts.remove(swipeItemLayout);
  }

  @Override
  public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
    adapter.closeOpenLayouts();
  }
}
