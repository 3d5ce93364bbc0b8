/*
 * Seventh debounced click handler bound to a NoAuthUserInfoActivity view. Accepted clicks reach
 * the activity's clickListener, which receives the view so it can tell sources apart.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoAuthClickListener7 extends DebouncingOnClickListener { final NoAuthUserInfoActivity$$ViewBinder binder; final NoAuthUserInfoActivity activity; NoAuthClickListener7(NoAuthUserInfoActivity$$ViewBinder binder, NoAuthUserInfoActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.clickListener(view); } }
