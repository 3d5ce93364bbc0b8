/*
 * Second debounced handler for a LoginActivity view. The base class filters rapid repeat clicks,
 * and the rest go to the activity's onClick.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener2 extends DebouncingOnClickListener { final LoginActivity$$ViewBinder binder; final LoginActivity activity; LoginClickListener2(LoginActivity$$ViewBinder binder, LoginActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
