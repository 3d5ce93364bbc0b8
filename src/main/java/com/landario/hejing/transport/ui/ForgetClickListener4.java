/*
 * Fourth debounced click handler for a ForgetActivity view. After the base class filters repeats,
 * it hands the view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener4 extends DebouncingOnClickListener { final ForgetActivity$$ViewBinder binder; final ForgetActivity activity; ForgetClickListener4(ForgetActivity$$ViewBinder binder, ForgetActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
