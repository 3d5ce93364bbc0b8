/*
 * Debounced click handler that a view binder attaches to a ForgetActivity view. Each accepted
 * click is passed straight to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener1 extends DebouncingOnClickListener { final ForgetActivity$$ViewBinder binder; final ForgetActivity activity; ForgetClickListener1(ForgetActivity$$ViewBinder binder, ForgetActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
