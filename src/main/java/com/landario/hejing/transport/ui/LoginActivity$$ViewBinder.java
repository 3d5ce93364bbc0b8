/*
 * Binds the login screen: bind looks up the title bar icon, title, phone and password inputs,
 * layout, avatar, and the login and register buttons by fixed ids and stores them on the
 * LoginActivity target. It then gives the two buttons and two further views debounced listeners
 * that all call target.onClick. unbind nulls the eight stored fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624402, "field 'left_image'");
    target.left_image = finder.castView(view, 2131624402, "field 'left_image'");
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624137, "field 'userName'");
    target.userName = finder.castView(view, 2131624137, "field 'userName'");
    view = finder.findRequiredView(source, 2131624138, "field 'userPwd'");
    target.userPwd = finder.castView(view, 2131624138, "field 'userPwd'");
    view = finder.findRequiredView(source, 2131624135, "field 'layout'");
    target.layout = finder.castView(view, 2131624135, "field 'layout'");
    view = finder.findRequiredView(source, 2131624136, "field 'userIcon'");
    target.userIcon = finder.castView(view, 2131624136, "field 'userIcon'");
    // The same view gets both the field and the listener; findRequiredView throws with this
    // description if the id is missing from the layout.
    view = finder.findRequiredView(source, 2131624140, "field 'login_btn' and method 'onClick'");
    target.login_btn = finder.castView(view, 2131624140, "field 'login_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624141, "field 'regist_btn' and method 'onClick'");
    target.regist_btn = finder.castView(view, 2131624141, "field 'regist_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // These last two views are wired for clicks only and get no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, 2131624139, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624142, "method 'onClick'");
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
   * Listeners set in bind stay on the views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.left_image = null;
    target.title = null;
    target.userName = null;
    target.userPwd = null;
    target.layout = null;
    target.userIcon = null;
    target.login_btn = null;
    target.regist_btn = null;
  }
}
