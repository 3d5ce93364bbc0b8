/*
 * Fifth debounced click handler for a NoAuthUserInfoActivity view. Every click the base class
 * accepts is forwarded with its view to the activity's clickListener method.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoAuthClickListener5 extends DebouncingOnClickListener { final NoAuthUserInfoActivity$$ViewBinder binder; final NoAuthUserInfoActivity activity; NoAuthClickListener5(NoAuthUserInfoActivity$$ViewBinder binder, NoAuthUserInfoActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.clickListener(view); } }
