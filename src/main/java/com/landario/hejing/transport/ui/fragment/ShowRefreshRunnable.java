package com.landario.hejing.transport.ui.fragment;

/**
 * 类描述：显示刷新
 */
class ShowRefreshRunnable implements Runnable {
    final TakeOrderFragment fragment;

    ShowRefreshRunnable(TakeOrderFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        // Shows the refresh indicator of the fragment's swiperefresh whenever run, unless its view
        // was destroyed first.
        if (fragment.swiperefresh != null) {
            fragment.swiperefresh.showRefresh();
        }
    }
}
