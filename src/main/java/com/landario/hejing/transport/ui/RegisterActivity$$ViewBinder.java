/*
 * Binds a RegisterActivity to its layout. bind finds ten required views by numeric ID, casts nine
 * of them into the target's fields, and gives six a debounced listener that calls target.onClick.
 * One of those six is listened to but stored in no field. unbind sets the nine fields back to
 * null.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624192, "field 'userNameReg'");
    target.userNameReg = finder.castView(view, 2131624192, "field 'userNameReg'");
    view = finder.findRequiredView(source, 2131624193, "field 'verifycodeReg'");
    target.verifycodeReg = finder.castView(view, 2131624193, "field 'verifycodeReg'");
    // A view that is both a field and a click target is looked up once: the same view is cast into
    // the field and then given the listener. The description names both uses for the error raised
    // if the view is missing.
    view = finder.findRequiredView(source, 2131624194, "field 'verifycodeBtnReg' and method 'onClick'");
    target.verifycodeBtnReg = finder.castView(view, 2131624194, "field 'verifycodeBtnReg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // agreeImage gets no listener here; the target only reads its checked state when submitting.
    view = finder.findRequiredView(source, 2131624084, "field 'agreeImage'");
    target.agreeImage = finder.castView(view, 2131624084, "field 'agreeImage'");
    view = finder.findRequiredView(source, 2131624127, "field 'customPhoneTv' and method 'onClick'");
    target.customPhoneTv = finder.castView(view, 2131624127, "field 'customPhoneTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624195, "field 'nextstep_btn' and method 'onClick'");
    target.nextstep_btn = finder.castView(view, 2131624195, "field 'nextstep_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624402, "field 'title_bar_left' and method 'onClick'");
    target.title_bar_left = finder.castView(view, 2131624402, "field 'title_bar_left'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624181, "field 'tvServer' and method 'onClick'");
    target.tvServer = finder.castView(view, 2131624181, "field 'tvServer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The one listened view kept in no field; the target can recognise it only by view.getId().
    view = finder.findRequiredView(source, 2131624083, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the nine fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.userNameReg = null;
    target.verifycodeReg = null;
    target.verifycodeBtnReg = null;
    target.agreeImage = null;
    target.customPhoneTv = null;
    target.title = null;
    target.nextstep_btn = null;
    target.title_bar_left = null;
    target.tvServer = null;
  }
}
