/*
 * Binds WithdrawActivity's seven view fields by resource id and wires four views to its
 * onClickListener method. Two of the bound views, addCardLayout and layoutBank, are both fields
 * and click targets, so one lookup serves both. The other two click targets are not kept as
 * fields. unbind nulls the seven fields, but the four listeners stay attached.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;

public class WithdrawActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624289, "field 'carNameItem'");
    target.carNameItem = finder.castView(view, 2131624289, "field 'carNameItem'");
    view = finder.findRequiredView(source, 2131624290, "field 'carNumItem'");
    target.carNumItem = finder.castView(view, 2131624290, "field 'carNumItem'");
    view = finder.findRequiredView(source, 2131624291, "field 'etAmount'");
    target.etAmount = finder.castView(view, 2131624291, "field 'etAmount'");
    view = finder.findRequiredView(source, 2131624292, "field 'etMoneyPwd'");
    target.etMoneyPwd = finder.castView(view, 2131624292, "field 'etMoneyPwd'");
    // The description names both uses, so a missing view is reported as both the field and the
    // method.
    view = finder.findRequiredView(source, 2131624287, "field 'addCardLayout' and method 'onClickListener'");
    target.addCardLayout = finder.castView(view, 2131624287, "field 'addCardLayout'");
    view.setOnClickListener(
      new WithdrawClickListener1(this, target));
    view = finder.findRequiredView(source, 2131624288, "field 'layoutBank' and method 'onClickListener'");
    target.layoutBank = finder.castView(view, 2131624288, "field 'layoutBank'");
    view.setOnClickListener(
      new WithdrawClickListener2(this, target));
    view = finder.findRequiredView(source, 2131624402, "method 'onClickListener'");
    view.setOnClickListener(
      new WithdrawClickListener3(this, target));
    view = finder.findRequiredView(source, 2131624293, "method 'onClickListener'");
    view.setOnClickListener(
      new WithdrawClickListener4(this, target));
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.carNameItem = null;
    target.carNumItem = null;
    target.etAmount = null;
    target.etMoneyPwd = null;
    target.addCardLayout = null;
    target.layoutBank = null;
  }
}
