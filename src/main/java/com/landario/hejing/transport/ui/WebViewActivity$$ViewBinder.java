/*
 * Binds WebViewActivity's progressBar, webView and tv_title by resource id and attaches the
 * onClick listener to one more view. unbind nulls the three fields but leaves that listener
 * attached.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;

public class WebViewActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624078, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131624078, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131624077, "field 'webView'");
    target.webView = finder.castView(view, 2131624077, "field 'webView'");
    view = finder.findRequiredView(source, 2131624403, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624403, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(
      new WebViewClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.progressBar = null;
    target.webView = null;
    target.tv_title = null;
  }
}
