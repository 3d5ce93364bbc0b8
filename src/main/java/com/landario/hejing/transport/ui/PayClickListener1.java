/*
 * Debounced click handler that a view binder attaches to a PayActivity view. Each accepted click
 * passes the view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener1 extends DebouncingOnClickListener { final PayActivity$$ViewBinder binder; final PayActivity activity; PayClickListener1(PayActivity$$ViewBinder binder, PayActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
