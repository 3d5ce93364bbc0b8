/*
 * Connects the views of TakeOrderDetail's layout to its fields and sends their clicks to it,
 * through ButterKnife.bind(this) in onCreate. bind looks up each id in the source, casts the view
 * to the field's declared type and assigns it. Six ids (btn_order, the three phone views, back and
 * title_right) also get a listener that calls target.onClickListen. unbind, called through
 * ButterKnife on the same target, sets every bound field back to null.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landario.hejing.transport.R;

/**
 * The bound on T lets this binder fill a subclass of TakeOrderDetail, and every field it writes
 * must be non-private in the activity because it assigns them directly.
 */
public class TakeOrderDetail$$ViewBinder<T extends TakeOrderDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. In each lookup-and-cast pair the id given to
        // castView only feeds its error message, while the field's declared type decides the cast.
        View view;
        // findRequiredView throws IllegalStateException when the id is missing from the source,
        // and the quoted text names the field in that message. So every id here must exist in
        // activity_takeorder_detail, or the activity fails inside onCreate.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.recycleview_send, "field 'recycleviewSend'");
        target.recycleviewSend = finder.castView(view, R.id.recycleview_send, "field 'recycleviewSend'");
        // The description names both a field and a method because this view is stored and also
        // given a click listener.
        view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onClickListen'");
        target.btnOrder = finder.castView(view, R.id.btn_order, "field 'btnOrder'");
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. After a click it ignores further clicks on any bound view until the main
        // thread re-enables it, so a quick double tap sends one onClickListen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is captured as a final local, so this listener keeps the activity
                // referenced for as long as the view holds the listener.
                target.onClickListen(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_comment, "field 'layout_comment'");
        target.layout_comment = finder.castView(view, R.id.layout_comment, "field 'layout_comment'");
        view = finder.findRequiredView(source, R.id.start_address_detail, "field 'startAddressDetail'");
        target.startAddressDetail = finder.castView(view, R.id.start_address_detail, "field 'startAddressDetail'");
        view = finder.findRequiredView(source, R.id.end_address_detail, "field 'endAddressDetail'");
        target.endAddressDetail = finder.castView(view, R.id.end_address_detail, "field 'endAddressDetail'");
        // The layout id and the field name differ here (order_no to indentNo). Only the id has to
        // match the layout.
        view = finder.findRequiredView(source, R.id.order_no, "field 'indentNo'");
        target.indentNo = finder.castView(view, R.id.order_no, "field 'indentNo'");
        view = finder.findRequiredView(source, R.id.indent_time, "field 'indentTime'");
        target.indentTime = finder.castView(view, R.id.indent_time, "field 'indentTime'");
        // pay_type binds payType, the pay-mode label, while payment_type further down binds
        // payTypeTv, the explanatory sentence. Swapping the ids would put each text in the other's
        // place.
        view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
        target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
        target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
        view = finder.findRequiredView(source, R.id.goods_weight, "field 'goodsWeight'");
        target.goodsWeight = finder.castView(view, R.id.goods_weight, "field 'goodsWeight'");
        view = finder.findRequiredView(source, R.id.goods_bulk, "field 'goodsBulk'");
        target.goodsBulk = finder.castView(view, R.id.goods_bulk, "field 'goodsBulk'");
        view = finder.findRequiredView(source, R.id.car_information, "field 'carInformation'");
        target.carInformation = finder.castView(view, R.id.car_information, "field 'carInformation'");
        view = finder.findRequiredView(source, R.id.fee_detail, "field 'feeDetail'");
        target.feeDetail = finder.castView(view, R.id.fee_detail, "field 'feeDetail'");
        // The id's mixed case, before_pay_Fee, has to match the generated R field exactly.
        view = finder.findRequiredView(source, R.id.before_pay_Fee, "field 'beforePayFee'");
        target.beforePayFee = finder.castView(view, R.id.before_pay_Fee, "field 'beforePayFee'");
        view = finder.findRequiredView(source, R.id.send_name, "field 'sendName'");
        target.sendName = finder.castView(view, R.id.send_name, "field 'sendName'");
        view = finder.findRequiredView(source, R.id.send_phone, "field 'sendPhone' and method 'onClickListen'");
        target.sendPhone = finder.castView(view, R.id.send_phone, "field 'sendPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListen(v);
            }
        });
        view = finder.findRequiredView(source, R.id.recive_name, "field 'reciveName'");
        target.reciveName = finder.castView(view, R.id.recive_name, "field 'reciveName'");
        view = finder.findRequiredView(source, R.id.recive_phone, "field 'recivePhone' and method 'onClickListen'");
        target.recivePhone = finder.castView(view, R.id.recive_phone, "field 'recivePhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListen(v);
            }
        });
        view = finder.findRequiredView(source, R.id.takeTime, "field 'takeTime'");
        target.takeTime = finder.castView(view, R.id.takeTime, "field 'takeTime'");
        view = finder.findRequiredView(source, R.id.arrive_time, "field 'arriveTime'");
        target.arriveTime = finder.castView(view, R.id.arrive_time, "field 'arriveTime'");
        view = finder.findRequiredView(source, R.id.note, "field 'note'");
        target.note = finder.castView(view, R.id.note, "field 'note'");
        // The comment id binds comment_text, which showOrderInfo shows instead of the star row
        // when a finished order has no comment.
        view = finder.findRequiredView(source, R.id.comment, "field 'comment_text'");
        target.comment_text = finder.castView(view, R.id.comment, "field 'comment_text'");
        view = finder.findRequiredView(source, R.id.recycleview_image, "field 'recycleviewImage'");
        target.recycleviewImage = finder.castView(view, R.id.recycleview_image, "field 'recycleviewImage'");
        view = finder.findRequiredView(source, R.id.taker_layout, "field 'takerLayout'");
        target.takerLayout = finder.castView(view, R.id.taker_layout, "field 'takerLayout'");
        view = finder.findRequiredView(source, R.id.return_text, "field 'return_text'");
        target.return_text = finder.castView(view, R.id.return_text, "field 'return_text'");
        view = finder.findRequiredView(source, R.id.payment_type, "field 'payTypeTv'");
        target.payTypeTv = finder.castView(view, R.id.payment_type, "field 'payTypeTv'");
        view = finder.findRequiredView(source, R.id.driver_name, "field 'driverName'");
        target.driverName = finder.castView(view, R.id.driver_name, "field 'driverName'");
        view = finder.findRequiredView(source, R.id.driver_phone, "field 'driverPhone' and method 'onClickListen'");
        target.driverPhone = finder.castView(view, R.id.driver_phone, "field 'driverPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListen(v);
            }
        });
        // The id spelling driver_infomation has to match R. The field is the block that
        // showOrderInfo hides when the order has no driver name.
        view = finder.findRequiredView(source, R.id.driver_infomation, "field 'llDriverInfo'");
        target.llDriverInfo = finder.castView(view, R.id.driver_infomation, "field 'llDriverInfo'");

        // back and title_right have no field and only get a listener, so unbind has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.back, "method 'onClickListen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListen(v);
            }
        });
        // title_right reaches onClickListen, but that switch has no case for its id, so the click
        // does nothing.
        view= finder.findRequiredView(source,R.id.title_right,"method 'onClickListen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListen(v);
            }
        });
    }

    /**
     * unbind clears only fields. The click listeners stay on the views and still reference target
     * until the views themselves are released.
     */
    @Override
    public void unbind(T target) {
        // After this point any access to a bound field in the activity throws
        // NullPointerException, so unbind must come after the last use of the views.
        target.title = null;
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
        target.comment_text = null;
        target.recycleviewImage = null;
        target.takerLayout = null;
        target.return_text = null;
        target.payTypeTv = null;
        target.driverName = null;
        target.driverPhone = null;
        target.llDriverInfo = null;
    }
}
