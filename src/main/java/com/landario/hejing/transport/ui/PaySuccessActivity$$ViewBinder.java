/*
 * Finds PaySuccessActivity's title and two message texts by numeric id and stores them in its
 * fields. Clicks on two further views go to target.onClick through debouncing listeners. unbind
 * nulls the three fields but leaves the click-only views alone.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624163, "field 'payText'");
    target.payText = finder.castView(view, 2131624163, "field 'payText'");
    view = finder.findRequiredView(source, 2131624164, "field 'payText2'");
    target.payText2 = finder.castView(view, 2131624164, "field 'payText2'");
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the view above, this one has a click handler but no field.
    view = finder.findRequiredView(source, 2131624165, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.payText = null;
    target.payText2 = null;
  }
}
