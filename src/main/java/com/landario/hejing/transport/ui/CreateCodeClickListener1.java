/*
 * Click handler that a view binder attaches to a CreateCodeActivity view. Once the debouncing base
 * class accepts a click, it passes the view to the activity's clickListener.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateCodeClickListener1 extends DebouncingOnClickListener { final CreateCodeActivity$$ViewBinder binder; final CreateCodeActivity activity; CreateCodeClickListener1(CreateCodeActivity$$ViewBinder binder, CreateCodeActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.clickListener(view); } }
