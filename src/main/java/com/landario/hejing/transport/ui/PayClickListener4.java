/*
 * Fourth debounced click handler for a PayActivity view. After the base class filters repeats, it
 * forwards the view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener4 extends DebouncingOnClickListener { final PayActivity$$ViewBinder binder; final PayActivity activity; PayClickListener4(PayActivity$$ViewBinder binder, PayActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
