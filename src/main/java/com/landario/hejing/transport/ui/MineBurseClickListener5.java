/*
 * Fifth debounced click handler bound to a MineBurseActivity view. Every click the base class
 * accepts is forwarded with its view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineBurseClickListener5 extends DebouncingOnClickListener { final MineBurseActivity$$ViewBinder binder; final MineBurseActivity activity; MineBurseClickListener5(MineBurseActivity$$ViewBinder binder, MineBurseActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
