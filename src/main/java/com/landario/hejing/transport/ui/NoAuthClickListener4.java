/*
 * Fourth debounced click handler bound to a NoAuthUserInfoActivity view. After the base class
 * filters rapid repeats, it hands the view to the activity's clickListener.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoAuthClickListener4 extends DebouncingOnClickListener { final NoAuthUserInfoActivity$$ViewBinder binder; final NoAuthUserInfoActivity activity; NoAuthClickListener4(NoAuthUserInfoActivity$$ViewBinder binder, NoAuthUserInfoActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.clickListener(view); } }
