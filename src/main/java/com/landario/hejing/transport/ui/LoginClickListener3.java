/*
 * Third debounced click handler set up by the LoginActivity view binder. Accepted clicks pass the
 * view to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener3 extends DebouncingOnClickListener { final LoginActivity$$ViewBinder binder; final LoginActivity activity; LoginClickListener3(LoginActivity$$ViewBinder binder, LoginActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
