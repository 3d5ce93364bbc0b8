/*
 * Fourth debounced click handler for a MineBurseActivity view. After the base class filters rapid
 * repeats, it hands the view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineBurseClickListener4 extends DebouncingOnClickListener { final MineBurseActivity$$ViewBinder binder; final MineBurseActivity activity; MineBurseClickListener4(MineBurseActivity$$ViewBinder binder, MineBurseActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
