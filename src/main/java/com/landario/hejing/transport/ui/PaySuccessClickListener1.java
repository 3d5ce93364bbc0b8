/*
 * Click handler that a view binder attaches to a PaySuccessActivity view. Once the debouncing base
 * class accepts a click, it forwards the view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySuccessClickListener1 extends DebouncingOnClickListener { final PaySuccessActivity$$ViewBinder binder; final PaySuccessActivity activity; PaySuccessClickListener1(PaySuccessActivity$$ViewBinder binder, PaySuccessActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
