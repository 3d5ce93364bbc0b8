/*
 * Binds the password-recovery screen: each required view is found by a fixed id, cast and stored
 * in the matching ForgetActivity field. The verify-code button, reset button, customer phone text
 * and title bar back icon each get a debounced listener that calls target.onClick, which tells
 * them apart by view id. unbind nulls every field that bind set but leaves the listeners on the
 * views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the description string if the layout lacks
    // the id, so the layout must contain every view listed here.
    view = finder.findRequiredView(source, 2131624121, "field 'userNameEd'");
    target.userNameEd = finder.castView(view, 2131624121, "field 'userNameEd'");
    view = finder.findRequiredView(source, 2131624122, "field 'verifycode'");
    target.verifycode = finder.castView(view, 2131624122, "field 'verifycode'");
    view = finder.findRequiredView(source, 2131624123, "field 'verifycodeBtn' and method 'onClick'");
    target.verifycodeBtn = finder.castView(view, 2131624123, "field 'verifycodeBtn'");
    // The debounced listener drops a tap that arrives before the previous one has finished being
    // handled, so near-simultaneous taps reach onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624124, "field 'userPwdEd'");
    target.userPwdEd = finder.castView(view, 2131624124, "field 'userPwdEd'");
    view = finder.findRequiredView(source, 2131624125, "field 'userPwdEdTwo'");
    target.userPwdEdTwo = finder.castView(view, 2131624125, "field 'userPwdEdTwo'");
    view = finder.findRequiredView(source, 2131624126, "field 'findPassBtn' and method 'onClick'");
    target.findPassBtn = finder.castView(view, 2131624126, "field 'findPassBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624127, "field 'customPhoneTv' and method 'onClick'");
    target.customPhoneTv = finder.castView(view, 2131624127, "field 'customPhoneTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624402, "field 'title_bar_left' and method 'onClick'");
    target.title_bar_left = finder.castView(view, 2131624402, "field 'title_bar_left'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only field references are cleared here; after this call the activity must not touch these
   * views.
   */
  @Override public void unbind(T target) {
    target.userNameEd = null;
    target.verifycode = null;
    target.verifycodeBtn = null;
    target.userPwdEd = null;
    target.userPwdEdTwo = null;
    target.findPassBtn = null;
    target.customPhoneTv = null;
    target.title = null;
    target.title_bar_left = null;
  }
}
