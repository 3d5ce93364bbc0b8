/*
 * Second debounced click handler for a MineBurseActivity view. The base class filters rapid repeat
 * clicks, and each accepted click goes to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineBurseClickListener2 extends DebouncingOnClickListener { final MineBurseActivity$$ViewBinder binder; final MineBurseActivity activity; MineBurseClickListener2(MineBurseActivity$$ViewBinder binder, MineBurseActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
