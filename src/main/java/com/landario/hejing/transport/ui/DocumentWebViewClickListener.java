/*
 * Click handler that a view binder attaches to a DocumentWebViewActivity view. Once the debouncing
 * base class accepts a click, it calls the activity's onClick with the clicked view.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocumentWebViewClickListener extends DebouncingOnClickListener { final DocumentWebViewActivity$$ViewBinder binder; final DocumentWebViewActivity activity; DocumentWebViewClickListener(DocumentWebViewActivity$$ViewBinder binder, DocumentWebViewActivity activity) { this.binder = binder; this.activity = activity; } @Override public void doClick(View view) { activity.onClick(view); } }
