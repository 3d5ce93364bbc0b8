/*
 * Third debounced handler that a ForgetActivity view binder sets up. Accepted clicks pass the view
 * to the activity's onClick for handling.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener3 extends DebouncingOnClickListener { final ForgetActivity$$ViewBinder binder; final ForgetActivity activity; ForgetClickListener3(ForgetActivity$$ViewBinder binder, ForgetActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
