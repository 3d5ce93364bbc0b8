/*
 * Binds AboutActivity's views by looking each required view up by numeric id in the source and
 * casting it into the target's field, then wires a click listener on one more view; unbind clears
 * the same three fields so the activity stops holding them.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AboutActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.AboutActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624078, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131624078, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131624077, "field 'webView'");
    target.webView = finder.castView(view, 2131624077, "field 'webView'");
    view = finder.findRequiredView(source, 2131624403, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624403, "field 'tv_title'");
    // This view is not stored in a field; it only receives a listener built from this binder and
    // the target.
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(new AboutActivityClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.webView = null;
    target.tv_title = null;
  }
}
