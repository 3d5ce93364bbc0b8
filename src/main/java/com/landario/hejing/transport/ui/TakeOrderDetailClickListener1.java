/*
 * Sends taps from a view on the order-detail screen, after debouncing, to
 * TakeOrderDetail.onClickListen along with the tapped view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakeOrderDetailClickListener1 extends DebouncingOnClickListener {
    final TakeOrderDetail$$ViewBinder binder;
    @Override
    public void doClick(View view) {
        // Called only when the superclass's debounce lets the click through; the view is passed on
        // unchanged.
        detail.onClickListen(view);
    }

    final TakeOrderDetail detail;

    TakeOrderDetailClickListener1(TakeOrderDetail$$ViewBinder binder, TakeOrderDetail detail) {
        this.binder = binder;
        this.detail = detail;
    }
}
