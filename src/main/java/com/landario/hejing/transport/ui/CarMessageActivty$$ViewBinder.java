/*
 * Connects CarMessageActivty's view fields and click handling to its inflated layout. bind looks
 * up six views by resource id and casts each one into its field. It then attaches a click
 * listener, built from this binder and the target, to five more views. unbind clears only the six
 * fields. The description strings are the text ButterKnife puts into its exception when
 * findRequiredView finds no view or castView meets the wrong type.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CarMessageActivty$$ViewBinder<T extends CarMessageActivty> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The same id goes to both the find and the cast, so a failure message from either step names
    // this field.
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624191, "field 'swiperefresh'");
    target.swiperefresh = finder.castView(view, 2131624191, "field 'swiperefresh'");
    view = finder.findRequiredView(source, 2131624184, "field 'tvTable01'");
    target.tvTable01 = finder.castView(view, 2131624184, "field 'tvTable01'");
    view = finder.findRequiredView(source, 2131624186, "field 'tvTable02'");
    target.tvTable02 = finder.castView(view, 2131624186, "field 'tvTable02'");
    view = finder.findRequiredView(source, 2131624188, "field 'tvTable03'");
    target.tvTable03 = finder.castView(view, 2131624188, "field 'tvTable03'");
    view = finder.findRequiredView(source, 2131624190, "field 'tvTable04'");
    target.tvTable04 = finder.castView(view, 2131624190, "field 'tvTable04'");
    // These five views get only a listener and no field, so unbind has nothing to clear for them;
    // each listener is handed the target.
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(
      new CarMessageClickListener1(this, target));
    view = finder.findRequiredView(source, 2131624183, "method 'onClick'");
    view.setOnClickListener(
      new CarMessageClickListener2(this, target));
    view = finder.findRequiredView(source, 2131624185, "method 'onClick'");
    view.setOnClickListener(
      new CarMessageClickListener3(this, target));
    view = finder.findRequiredView(source, 2131624187, "method 'onClick'");
    view.setOnClickListener(
      new CarMessageClickListener4(this, target));
    view = finder.findRequiredView(source, 2131624189, "method 'onClick'");
    view.setOnClickListener(
      new CarMessageClickListener5(this, target));
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.swiperefresh = null;
    target.tvTable01 = null;
    target.tvTable02 = null;
    target.tvTable03 = null;
    target.tvTable04 = null;
  }
}
