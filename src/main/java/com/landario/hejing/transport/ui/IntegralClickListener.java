/*
 * Click handler that a view binder attaches to an IntegralActivity view. Once the debouncing base
 * class accepts a click, it forwards the view to the activity's clickListener.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralClickListener extends DebouncingOnClickListener { final IntegralActivity$$ViewBinder binder; final IntegralActivity activity; IntegralClickListener(IntegralActivity$$ViewBinder binder, IntegralActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.clickListener(view); } }
