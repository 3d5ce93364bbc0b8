/*
 * Third debounced click handler that the MineBurseActivity view binder sets up. Accepted clicks
 * pass the clicked view to the activity's onClick for handling.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineBurseClickListener3 extends DebouncingOnClickListener { final MineBurseActivity$$ViewBinder binder; final MineBurseActivity activity; MineBurseClickListener3(MineBurseActivity$$ViewBinder binder, MineBurseActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
