/*
 * Second debounced click handler for a ForgetActivity view. The base class filters rapid repeat
 * clicks, and the rest go to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener2 extends DebouncingOnClickListener { final ForgetActivity$$ViewBinder binder; final ForgetActivity activity; ForgetClickListener2(ForgetActivity$$ViewBinder binder, ForgetActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
