/*
 * Forwards a click on its bound view to SendOrderDetail.onClickListener with the clicked view
 * unchanged, so the same method serves all of the SendOrderDetail click listeners.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendOrderDetailClickListener2 extends DebouncingOnClickListener {
                final SendOrderDetail$$ViewBinder binder;
                final SendOrderDetail detail;

  SendOrderDetailClickListener2(SendOrderDetail$$ViewBinder binder, SendOrderDetail detail) {
                    this.binder = binder;
                    this.detail = detail;
                }

                @Override
                public void doClick(View view) {
                    // Reached only when the ButterKnife base class lets the click through, not for
                    // quick repeats.
                    detail.onClickListener(view);
                }
            }
