/*
 * Third debounced handler that the NoAuthUserInfoActivity view binder sets up. Accepted clicks
 * pass the clicked view to the activity's clickListener, which tells views apart.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoAuthClickListener3 extends DebouncingOnClickListener { final NoAuthUserInfoActivity$$ViewBinder binder; final NoAuthUserInfoActivity activity; NoAuthClickListener3(NoAuthUserInfoActivity$$ViewBinder binder, NoAuthUserInfoActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.clickListener(view); } }
