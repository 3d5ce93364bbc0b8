/*
 * Click handler that a view binder attaches to a PayRecordActivity view. Once the debouncing base
 * class accepts a click, it forwards the view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayRecordClickListener extends DebouncingOnClickListener { final PayRecordActivity$$ViewBinder binder; final PayRecordActivity activity; PayRecordClickListener(PayRecordActivity$$ViewBinder binder, PayRecordActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
