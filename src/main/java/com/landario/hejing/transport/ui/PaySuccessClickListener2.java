/*
 * Second debounced click handler for a PaySuccessActivity view. The base class filters rapid
 * repeat clicks, and each accepted click goes to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySuccessClickListener2 extends DebouncingOnClickListener { final PaySuccessActivity$$ViewBinder binder; final PaySuccessActivity activity; PaySuccessClickListener2(PaySuccessActivity$$ViewBinder binder, PaySuccessActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
