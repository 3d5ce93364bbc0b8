/*
 * Fifth debounced click handler bound to a PayActivity view. Every click the base class accepts
 * goes with its view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener5 extends DebouncingOnClickListener { final PayActivity$$ViewBinder binder; final PayActivity activity; PayClickListener5(PayActivity$$ViewBinder binder, PayActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
