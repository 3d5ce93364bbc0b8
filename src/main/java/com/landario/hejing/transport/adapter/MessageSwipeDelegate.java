/*
 * Calls the adapter's closeAllItems when a message row starts or finishes opening, and keeps
 * openLayouts in step by adding a row once opened and removing it once closed.
 */
package com.landario.hejing.transport.adapter;

import core.base.views.recyclerview.swipe.BGASwipeItemLayout;

class MessageSwipeDelegate implements BGASwipeItemLayout.BGASwipeItemLayoutDelegate {
    final MessageListAdapter adapter;

    MessageSwipeDelegate(MessageListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
        // closeAllItems runs before the add, so the row that just opened is not yet in openLayouts
        // when that call runs.
        adapter.closeAllItems();
        adapter.openLayouts.add(swipeItemLayout);
    }

    @Override
    public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
        adapter.openLayouts.remove(swipeItemLayout);
    }

    @Override
    public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
        adapter.closeAllItems();
    }
}
