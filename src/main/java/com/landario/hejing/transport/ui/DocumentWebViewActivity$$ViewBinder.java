/*
 * Connects DocumentWebViewActivity to its inflated layout: bind looks up the progress bar, web
 * view and title text by fixed view ids, stores them on the target and adds a debounced click
 * listener that forwards to target.onClick; unbind clears the three fields again.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DocumentWebViewActivity$$ViewBinder<T extends DocumentWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624078, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131624078, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131624077, "field 'webView'");
    target.webView = finder.castView(view, 2131624077, "field 'webView'");
    view = finder.findRequiredView(source, 2131624403, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624403, "field 'tv_title'");
    // This view is only wired for clicks, so it gets no field and unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.webView = null;
    target.tv_title = null;
  }
}
