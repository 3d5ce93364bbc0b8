/*
 * Debounced click handler that a view binder attaches to a LoginActivity view. Each accepted click
 * is passed to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener1 extends DebouncingOnClickListener { final LoginActivity$$ViewBinder binder; final LoginActivity activity; LoginClickListener1(LoginActivity$$ViewBinder binder, LoginActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
