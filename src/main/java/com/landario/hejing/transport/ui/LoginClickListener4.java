/*
 * Fourth debounced click handler for a LoginActivity view. After the base class filters repeats,
 * it hands the view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener4 extends DebouncingOnClickListener { final LoginActivity$$ViewBinder binder; final LoginActivity activity; LoginClickListener4(LoginActivity$$ViewBinder binder, LoginActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
