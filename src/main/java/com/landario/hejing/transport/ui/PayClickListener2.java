/*
 * Second debounced handler for a PayActivity view. The base class filters rapid repeat clicks, and
 * the rest go to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener2 extends DebouncingOnClickListener { final PayActivity$$ViewBinder binder; final PayActivity activity; PayClickListener2(PayActivity$$ViewBinder binder, PayActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
