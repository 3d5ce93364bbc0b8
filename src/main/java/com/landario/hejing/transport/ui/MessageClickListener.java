/*
 * Click handler that a view binder attaches to a MessageActivity view. Once the debouncing base
 * class accepts a click, it calls the activity's clickListener.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageClickListener extends DebouncingOnClickListener { final MessageActivity$$ViewBinder binder; final MessageActivity activity; MessageClickListener(MessageActivity$$ViewBinder binder, MessageActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.clickListener(view); } }
