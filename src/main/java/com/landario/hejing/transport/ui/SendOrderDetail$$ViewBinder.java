/*
 * Connects the SendOrderDetail screen to its layout. bind looks up each required view by resource
 * id and casts it into the matching field of the target, and for some views it also attaches a
 * click handler; unbind sets those same fields back to null. Both methods act on the target passed
 * in, and bind is expected to run before unbind. In every field lookup the same id is used for the
 * find and the cast, and the string beside it is only the text used when a view is missing or has
 * the wrong type. Each click handler forwards to the target's single onClickListener, which tells
 * the views apart by id.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

public class SendOrderDetail$$ViewBinder<T extends com.landario.hejing.transport.ui.SendOrderDetail> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order through one reused local. findRequiredView fails with the
   * description string when the source has no view with that id, so a layout missing one of these
   * views stops binding at that point: earlier fields are already set and later ones are not.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624404, "field 'title_right' and method 'onClickListener'");
    target.title_right = finder.castView(view, 2131624404, "field 'title_right'");
    // The listener is attached to the local right after its cast, before the local is reassigned,
    // so it lands on the title_right view. DebouncingOnClickListener filters out rapid repeat
    // clicks before they reach the target.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClickListener(v);
        }
      });
    view = finder.findRequiredView(source, 2131624251, "field 'recycleviewSend'");
    target.recycleviewSend = finder.castView(view, 2131624251, "field 'recycleviewSend'");
    // btnOrder's text and enabled state change with the order status on the target, but its click
    // always goes to the same handler here. A disabled button delivers no clicks, and that is how
    // the target blocks this action.
    view = finder.findRequiredView(source, 2131624256, "field 'btnOrder' and method 'onClickListener'");
    target.btnOrder = finder.castView(view, 2131624256, "field 'btnOrder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClickListener(v);
        }
      });
    // layout_comment is a container that the target appends star images into, so its field type
    // must match the cast for binding to succeed.
    view = finder.findRequiredView(source, 2131624254, "field 'layout_comment'");
    target.layout_comment = finder.castView(view, 2131624254, "field 'layout_comment'");
    view = finder.findRequiredView(source, 2131624228, "field 'startAddressDetail'");
    target.startAddressDetail = finder.castView(view, 2131624228, "field 'startAddressDetail'");
    view = finder.findRequiredView(source, 2131624229, "field 'endAddressDetail'");
    target.endAddressDetail = finder.castView(view, 2131624229, "field 'endAddressDetail'");
    view = finder.findRequiredView(source, 2131624230, "field 'indentNo'");
    target.indentNo = finder.castView(view, 2131624230, "field 'indentNo'");
    view = finder.findRequiredView(source, 2131624231, "field 'indentTime'");
    target.indentTime = finder.castView(view, 2131624231, "field 'indentTime'");
    view = finder.findRequiredView(source, 2131624249, "field 'payType'");
    target.payType = finder.castView(view, 2131624249, "field 'payType'");
    view = finder.findRequiredView(source, 2131624232, "field 'goodsName'");
    target.goodsName = finder.castView(view, 2131624232, "field 'goodsName'");
    view = finder.findRequiredView(source, 2131624233, "field 'goodsWeight'");
    target.goodsWeight = finder.castView(view, 2131624233, "field 'goodsWeight'");
    view = finder.findRequiredView(source, 2131624234, "field 'goodsBulk'");
    target.goodsBulk = finder.castView(view, 2131624234, "field 'goodsBulk'");
    view = finder.findRequiredView(source, 2131624235, "field 'carInformation'");
    target.carInformation = finder.castView(view, 2131624235, "field 'carInformation'");
    view = finder.findRequiredView(source, 2131624236, "field 'feeDetail'");
    target.feeDetail = finder.castView(view, 2131624236, "field 'feeDetail'");
    view = finder.findRequiredView(source, 2131624237, "field 'beforePayFee'");
    target.beforePayFee = finder.castView(view, 2131624237, "field 'beforePayFee'");
    view = finder.findRequiredView(source, 2131624239, "field 'sendName'");
    target.sendName = finder.castView(view, 2131624239, "field 'sendName'");
    // sendPhone, recivePhone and driverPhone are each both a field and a click source. Their
    // clicks land in the same onClickListener as the title bar and order button, which branches on
    // getId.
    view = finder.findRequiredView(source, 2131624240, "field 'sendPhone' and method 'onClickListener'");
    target.sendPhone = finder.castView(view, 2131624240, "field 'sendPhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClickListener(v);
        }
      });
    view = finder.findRequiredView(source, 2131624242, "field 'reciveName'");
    target.reciveName = finder.castView(view, 2131624242, "field 'reciveName'");
    view = finder.findRequiredView(source, 2131624243, "field 'recivePhone' and method 'onClickListener'");
    target.recivePhone = finder.castView(view, 2131624243, "field 'recivePhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClickListener(v);
        }
      });
    view = finder.findRequiredView(source, 2131624241, "field 'takeTime'");
    target.takeTime = finder.castView(view, 2131624241, "field 'takeTime'");
    view = finder.findRequiredView(source, 2131624244, "field 'arriveTime'");
    target.arriveTime = finder.castView(view, 2131624244, "field 'arriveTime'");
    view = finder.findRequiredView(source, 2131624248, "field 'note'");
    target.note = finder.castView(view, 2131624248, "field 'note'");
    view = finder.findRequiredView(source, 2131624253, "field 'recycleviewImage'");
    target.recycleviewImage = finder.castView(view, 2131624253, "field 'recycleviewImage'");
    view = finder.findRequiredView(source, 2131624238, "field 'takerLayout'");
    target.takerLayout = finder.castView(view, 2131624238, "field 'takerLayout'");
    view = finder.findRequiredView(source, 2131624252, "field 'return_text'");
    target.return_text = finder.castView(view, 2131624252, "field 'return_text'");
    view = finder.findRequiredView(source, 2131624250, "field 'payTypeTv'");
    target.payTypeTv = finder.castView(view, 2131624250, "field 'payTypeTv'");
    view = finder.findRequiredView(source, 2131624246, "field 'driverName'");
    target.driverName = finder.castView(view, 2131624246, "field 'driverName'");
    view = finder.findRequiredView(source, 2131624247, "field 'driverPhone' and method 'onClickListener'");
    target.driverPhone = finder.castView(view, 2131624247, "field 'driverPhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClickListener(v);
        }
      });
    // llDriverInfo wraps the driver rows, and the target hides it when the order has no driver
    // name.
    view = finder.findRequiredView(source, 2131624245, "field 'llDriverInfo'");
    target.llDriverInfo = finder.castView(view, 2131624245, "field 'llDriverInfo'");
    // This view is bound only for its click handler and has no field to receive it, so unbind has
    // nothing to clear for it. Its clicks still reach onClickListener.
    view = finder.findRequiredView(source, 2131624402, "method 'onClickListener'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClickListener(v);
        }
      });
  }

  /**
   * Clears each of the thirty view fields that bind assigned. After this call, any use of those
   * fields on the target hits null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.title_right = null;
    target.recycleviewSend = null;
    target.btnOrder = null;
    target.layout_comment = null;
    target.startAddressDetail = null;
    target.endAddressDetail = null;
    target.indentNo = null;
    target.indentTime = null;
    target.payType = null;
    target.goodsName = null;
    target.goodsWeight = null;
    target.goodsBulk = null;
    target.carInformation = null;
    target.feeDetail = null;
    target.beforePayFee = null;
    target.sendName = null;
    target.sendPhone = null;
    target.reciveName = null;
    target.recivePhone = null;
    target.takeTime = null;
    target.arriveTime = null;
    target.note = null;
    target.recycleviewImage = null;
    target.takerLayout = null;
    target.return_text = null;
    target.payTypeTv = null;
    target.driverName = null;
    target.driverPhone = null;
    target.llDriverInfo = null;
  }
}
