/*
 * Third debounced click handler set up by the PayActivity view binder. Accepted clicks hand the
 * clicked view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener3 extends DebouncingOnClickListener { final PayActivity$$ViewBinder binder; final PayActivity activity; PayClickListener3(PayActivity$$ViewBinder binder, PayActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
