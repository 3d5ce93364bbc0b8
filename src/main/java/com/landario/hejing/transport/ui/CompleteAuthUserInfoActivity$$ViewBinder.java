/*
 * Connects CompleteAuthUserInfoActivity's view fields to the views of its layout and sends clicks
 * from ten of those views to the activity's one clickListener method. bind looks up each view by
 * resource id through the Finder, casts it to the field's type and stores it on the target. Where
 * a view also takes clicks, the same looked-up view gets a DebouncingOnClickListener that passes
 * the clicked view on, so clickListener tells the sources apart by id. unbind sets the sixteen
 * fields back to null, which drops the activity's references to its views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

public class CompleteAuthUserInfoActivity$$ViewBinder<T extends CompleteAuthUserInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the layout lacks the id, and its quoted description names the
     * field or method that needed the view. Every id here must therefore exist in the layout that
     * the activity inflated before calling ButterKnife.bind.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The looked-up view is kept in the shared local so that one lookup serves both the cast
        // field assignment and the click listener. Both then refer to the same object.
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'clickListener'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick. A fast
        // double tap on a button that opens another screen therefore reaches clickListener once,
        // not twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                // The clicked view itself is forwarded, and clickListener switches on its id.
                // Every click-bound view in this method therefore shares this one entry point.
                target.clickListener(p0);
            }
        });
        // titleMid, toolbar, etCheckState and the four edit fields take no clicks. Each is found
        // and cast in a single expression, with no listener attached.
        target.titleMid = finder.castView(finder.findRequiredView(source, R.id.title_mid, "field 'titleMid'"), R.id.title_mid, "field 'titleMid'");
        view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'clickListener'");
        target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickListener(p0);
            }
        });
        // toolbar is bound only as a field. Any setup of it is left to the activity.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'clickListener'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickListener(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_update_pwd, "field 'tvUpdatePwd' and method 'clickListener'");
        target.tvUpdatePwd = finder.castView(view, R.id.tv_update_pwd, "field 'tvUpdatePwd'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickListener(p0);
            }
        });
        // etCheckState is cast to whatever type the target field declares. A mismatch with the
        // view type in the layout fails here, at bind time.
        target.etCheckState = finder.castView(finder.findRequiredView(source, R.id.et_checkstate, "field 'etCheckState'"), R.id.et_checkstate, "field 'etCheckState'");
        view = finder.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage' and method 'clickListener'");
        target.ivHeadImage = finder.castView(view, R.id.iv_head_image, "field 'ivHeadImage'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickListener(p0);
            }
        });
        target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        target.etCardid = finder.castView(finder.findRequiredView(source, R.id.et_cardid, "field 'etCardid'"), R.id.et_cardid, "field 'etCardid'");
        target.etCarid = finder.castView(finder.findRequiredView(source, R.id.et_carid, "field 'etCarid'"), R.id.et_carid, "field 'etCarid'");
        target.etInsuranceId = finder.castView(finder.findRequiredView(source, R.id.et_insurance_id, "field 'etInsuranceId'"), R.id.et_insurance_id, "field 'etInsuranceId'");
        view = finder.findRequiredView(source, R.id.iv_driver_ico, "field 'ivDriverIco' and method 'clickListener'");
        target.ivDriverIco = finder.castView(view, R.id.iv_driver_ico, "field 'ivDriverIco'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickListener(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_run_ico, "field 'ivRunIco' and method 'clickListener'");
        target.ivRunIco = finder.castView(view, R.id.iv_run_ico, "field 'ivRunIco'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickListener(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_operate_ico, "field 'ivOperateIco' and method 'clickListener'");
        target.ivOperateIco = finder.castView(view, R.id.iv_operate_ico, "field 'ivOperateIco'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickListener(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'clickListener'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickListener(p0);
            }
        });
        // tv_tip_tip is bound only for its click. No field holds it, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.tv_tip_tip, "method 'clickListener'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.clickListener(p0);
            }
        });
    }

    /**
     * Clears every field that bind assigned, in the same set. The click listeners attached in bind
     * are not removed here.
     */
    @Override public void unbind(T target) {
        target.titleLeft = null;
        target.titleMid = null;
        target.titleRight = null;
        target.toolbar = null;
        target.tvPhone = null;
        target.tvUpdatePwd = null;
        target.etCheckState = null;
        target.ivHeadImage = null;
        target.etName = null;
        target.etCardid = null;
        target.etCarid = null;
        target.etInsuranceId = null;
        target.ivDriverIco = null;
        target.ivRunIco = null;
        target.ivOperateIco = null;
        target.btnSubmit = null;
    }
}
