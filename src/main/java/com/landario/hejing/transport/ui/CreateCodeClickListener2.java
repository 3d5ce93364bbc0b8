/*
 * Click handler bound to another CreateCodeActivity view. The debouncing base class filters rapid
 * repeat clicks, and each accepted click goes to the activity's clickListener.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateCodeClickListener2 extends DebouncingOnClickListener { final CreateCodeActivity$$ViewBinder binder; final CreateCodeActivity activity; CreateCodeClickListener2(CreateCodeActivity$$ViewBinder binder, CreateCodeActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.clickListener(view); } }
