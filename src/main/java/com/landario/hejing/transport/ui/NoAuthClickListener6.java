/*
 * Sixth debounced click handler for a NoAuthUserInfoActivity view. It stores the binder and
 * activity and sends each accepted click to the activity's clickListener.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoAuthClickListener6 extends DebouncingOnClickListener { final NoAuthUserInfoActivity$$ViewBinder binder; final NoAuthUserInfoActivity activity; NoAuthClickListener6(NoAuthUserInfoActivity$$ViewBinder binder, NoAuthUserInfoActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.clickListener(view); } }
