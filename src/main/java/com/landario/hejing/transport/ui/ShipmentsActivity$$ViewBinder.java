/*
 * Connects ShipmentsActivity's view fields to the views in its layout, wires up their click
 * handling, and later clears those fields. bind finds each view in source through the Finder,
 * casts it to the field's type and stores it on target. For views that also react to clicks, bind
 * reuses the local view variable to attach a listener object built from this binder and the
 * target. unbind nulls the same fields that bind filled.
 */
package com.landario.hejing.transport.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.landario.hejing.transport.R;

import core.base.views.btn.SwitchButton;

/**
 * Bound to ShipmentsActivity or a subclass, so the writes below reach the package-visible fields
 * declared there.
 */
public class ShipmentsActivity$$ViewBinder<T extends ShipmentsActivity> implements ViewBinder<T> {
    /**
     * findRequiredView fails with the given description string when the id is absent from source,
     * and castView fails with it when the view is not the field's type. A layout change that drops
     * or retypes one of these ids therefore breaks binding at once instead of leaving a null
     * field.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Holds the latest view that needs both a field and a click listener. It is reassigned
        // before each such pair of steps, so every listener lands on the view that was just
        // stored.
        View view;
        // The description names both the field and method 'onClick' because this one view serves
        // both purposes.
        view = (View) finder.findRequiredView(source, R.id.left_image, "field 'left_image' and method 'onClick'");
        target.left_image = (ImageView) finder.castView(view, R.id.left_image, "field 'left_image'");
        // Each clickable view gets its own listener object, created from this binder and the
        // target.
        view.setOnClickListener(new ShipmentsClickListener1(this, target));
        // Views without click handling are found and cast in a single expression, leaving the
        // shared view variable untouched.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.tvStartPosition, "field 'tvStartPosition' and method 'onClick'");
        target.tvStartPosition = (TextView) finder.castView(view, R.id.tvStartPosition, "field 'tvStartPosition'");
        view.setOnClickListener(new ShipmentsClickListener8(this, target));
        view = (View) finder.findRequiredView(source, R.id.tvEndPosition, "field 'tvEndPosition' and method 'onClick'");
        target.tvEndPosition = (TextView) finder.castView(view, R.id.tvEndPosition, "field 'tvEndPosition'");
        view.setOnClickListener(new ShipmentsClickListener9(this, target));
        target.etGoodsName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGoodsName, "field 'etGoodsName'"), R.id.etGoodsName, "field 'etGoodsName'");
        target.etGoodsWeight = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGoodsWeight, "field 'etGoodsWeight'"), R.id.etGoodsWeight, "field 'etGoodsWeight'");
        target.etGoodsVolume = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGoodsVolume, "field 'etGoodsVolume'"), R.id.etGoodsVolume, "field 'etGoodsVolume'");
        view = (View) finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType' and method 'onClick'");
        target.tvCarType = (TextView) finder.castView(view, R.id.tvCarType, "field 'tvCarType'");
        view.setOnClickListener(new ShipmentsClickListener10(this, target));
        view = (View) finder.findRequiredView(source, R.id.tvCarLength, "field 'tvCarLength' and method 'onClick'");
        target.tvCarLength = (TextView) finder.castView(view, R.id.tvCarLength, "field 'tvCarLength'");
        view.setOnClickListener(new ShipmentsClickListener11(this, target));
        target.etGoodsPrice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGoodsPrice, "field 'etGoodsPrice'"), R.id.etGoodsPrice, "field 'etGoodsPrice'");
        view = (View) finder.findRequiredView(source, R.id.cbPreparePay, "field 'cbPreparePay' and method 'onClick'");
        target.cbPreparePay = (CheckBox) finder.castView(view, R.id.cbPreparePay, "field 'cbPreparePay'");
        view.setOnClickListener(new ShipmentsClickListener12(this, target));
        view = (View) finder.findRequiredView(source, R.id.cbGoodsPay, "field 'cbGoodsPay' and method 'onClick'");
        target.cbGoodsPay = (CheckBox) finder.castView(view, R.id.cbGoodsPay, "field 'cbGoodsPay'");
        view.setOnClickListener(new ShipmentsClickListener13(this, target));
        view = (View) finder.findRequiredView(source, R.id.cbCardPay, "field 'cbCardPay' and method 'onClick'");
        target.cbCardPay = (CheckBox) finder.castView(view, R.id.cbCardPay, "field 'cbCardPay'");
        view.setOnClickListener(new ShipmentsClickListener14(this, target));
        view = (View) finder.findRequiredView(source, R.id.cbHuidanPay, "field 'cbHuidanPay' and method 'onClick'");
        target.cbHuidanPay = (CheckBox) finder.castView(view, R.id.cbHuidanPay, "field 'cbHuidanPay'");
        view.setOnClickListener(new ShipmentsClickListener15(this, target));
        // castView checks this view against the custom SwitchButton type from core.base, so the
        // layout must use that widget under this id.
        target.sbInsure = (SwitchButton) finder.castView((View) finder.findRequiredView(source, R.id.sbInsure, "field 'sbInsure'"), R.id.sbInsure, "field 'sbInsure'");
        target.etPostGoodsName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etPostGoodsName, "field 'etPostGoodsName'"), R.id.etPostGoodsName, "field 'etPostGoodsName'");
        target.etPostGoodsPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etPostGoodsPhone, "field 'etPostGoodsPhone'"), R.id.etPostGoodsPhone, "field 'etPostGoodsPhone'");
        target.etAcceptGoodsName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etAcceptGoodsName, "field 'etAcceptGoodsName'"), R.id.etAcceptGoodsName, "field 'etAcceptGoodsName'");
        target.etAcceptGoodsPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etAcceptGoodsPhone, "field 'etAcceptGoodsPhone'"), R.id.etAcceptGoodsPhone, "field 'etAcceptGoodsPhone'");
        view = (View) finder.findRequiredView(source, R.id.tvAcceptGoodsTime, "field 'tvAcceptGoodsTime' and method 'onClick'");
        target.tvAcceptGoodsTime = (TextView) finder.castView(view, R.id.tvAcceptGoodsTime, "field 'tvAcceptGoodsTime'");
        view.setOnClickListener(new ShipmentsClickListener2(this, target));
        view = (View) finder.findRequiredView(source, R.id.tvArrivalGoodsTime, "field 'tvArrivalGoodsTime' and method 'onClick'");
        target.tvArrivalGoodsTime = (TextView) finder.castView(view, R.id.tvArrivalGoodsTime, "field 'tvArrivalGoodsTime'");
        view.setOnClickListener(new ShipmentsClickListener3(this, target));
        target.etDesc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etDesc, "field 'etDesc'"), R.id.etDesc, "field 'etDesc'");
        // The upload list is bound as a RecyclerView; ShipmentsActivity later gives it a layout
        // manager and adapter.
        target.rcyUpload = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcyUpload, "field 'rcyUpload'"), R.id.rcyUpload, "field 'rcyUpload'");
        target.cbAcceptService = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbAcceptService, "field 'cbAcceptService'"), R.id.cbAcceptService, "field 'cbAcceptService'");
        view = (View) finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = (Button) finder.castView(view, R.id.submit, "field 'submit'");
        view.setOnClickListener(new ShipmentsClickListener4(this, target));
        // Typed as ViewGroup, so any layout container under this id satisfies the cast.
        target.llSendBaoxiang = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.llSendBaoxiang, "field 'llSendBaoxiang'"), R.id.llSendBaoxiang, "field 'llSendBaoxiang'");
        view = (View) finder.findRequiredView(source, R.id.tvPaytypeHint, "field 'tvPaytypeHint' and method 'onClick'");
        target.tvPaytypeHint = (TextView) finder.castView(view, R.id.tvPaytypeHint, "field 'tvPaytypeHint'");
        view.setOnClickListener(new ShipmentsClickListener5(this, target));
        view = (View) finder.findRequiredView(source, R.id.tvServer, "field 'tvServer' and method 'onClick'");
        target.tvServer = (TextView) finder.castView(view, R.id.tvServer, "field 'tvServer'");
        view.setOnClickListener(new ShipmentsClickListener6(this, target));
        // After toolbar, right_text is looked up only to attach a listener. It gets no field, so
        // unbind has nothing to clear for it.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        ((View) finder.findRequiredView(source, R.id.right_text, "method 'onClick'")).setOnClickListener(new ShipmentsClickListener7(this, target));
    }

    /**
     * Nulls every field bind assigned, in the same order, so the activity stops holding references
     * to its views. The listeners attached in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.left_image = null;
        target.title = null;
        target.tvStartPosition = null;
        target.tvEndPosition = null;
        target.etGoodsName = null;
        target.etGoodsWeight = null;
        target.etGoodsVolume = null;
        target.tvCarType = null;
        target.tvCarLength = null;
        target.etGoodsPrice = null;
        target.cbPreparePay = null;
        target.cbGoodsPay = null;
        target.cbCardPay = null;
        target.cbHuidanPay = null;
        target.sbInsure = null;
        target.etPostGoodsName = null;
        target.etPostGoodsPhone = null;
        target.etAcceptGoodsName = null;
        target.etAcceptGoodsPhone = null;
        target.tvAcceptGoodsTime = null;
        target.tvArrivalGoodsTime = null;
        target.etDesc = null;
        target.rcyUpload = null;
        target.cbAcceptService = null;
        target.submit = null;
        target.llSendBaoxiang = null;
        target.tvPaytypeHint = null;
        target.tvServer = null;
        target.toolbar = null;
    }
}
