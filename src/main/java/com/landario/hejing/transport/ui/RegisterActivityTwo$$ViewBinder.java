/*
 * Connects a RegisterActivityTwo instance to its views. bind looks up each required view in source
 * and casts it into the matching target field. For the finish button, the phone text and the left
 * title-bar view, it also installs a debouncing click listener that forwards to target.onClick.
 * unbind clears the same six fields, so bind must run before any of them is read.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class RegisterActivityTwo$$ViewBinder<T extends com.landario.hejing.transport.ui.RegisterActivityTwo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624196, "field 'settingPwd'");
    target.settingPwd = finder.castView(view, 2131624196, "field 'settingPwd'");
    view = finder.findRequiredView(source, 2131624197, "field 'settingPwdEnter'");
    target.settingPwdEnter = finder.castView(view, 2131624197, "field 'settingPwdEnter'");
    // One lookup feeds both the field and the click method, so the description string names both
    // uses in a single message.
    view = finder.findRequiredView(source, 2131624198, "field 'finishBtn' and method 'onClick'");
    target.finishBtn = finder.castView(view, 2131624198, "field 'finishBtn'");
    // The anonymous listener keeps a reference to target, which is why bind declares it final;
    // each click passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624127, "field 'customPhoneTv' and method 'onClick'");
    target.customPhoneTv = finder.castView(view, 2131624127, "field 'customPhoneTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624402, "field 'title_bar_left' and method 'onClick'");
    target.title_bar_left = finder.castView(view, 2131624402, "field 'title_bar_left'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.settingPwd = null;
    target.settingPwdEnter = null;
    target.finishBtn = null;
    target.customPhoneTv = null;
    target.title = null;
    target.title_bar_left = null;
  }
}
