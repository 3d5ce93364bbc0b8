/*
 * Connects CompleteUserInfoActivity's view fields to the inflated layout and routes clicks back
 * into it. bind finds each required view by its id, casts it to the field's type and stores it on
 * the target. For the six clickable ids it also attaches a listener that passes the clicked view
 * to target.clickListener. unbind later clears the same fourteen fields, so bind must run after
 * the content view is set, and unbind only after bind.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.landario.hejing.transport.R;

public class CompleteUserInfoActivity$$ViewBinder<T extends CompleteUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that also gets a click listener, because the listener must go on the
    // same view instance that was stored in the field.
    View view;
    // findRequiredView fails with an error that includes this description when the id is absent
    // from the source, so every id looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'clickListener'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not open two pickers or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; all six listeners call the
        // same method, which switches on the view id.
        target.clickListener(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single expression.
    target.titleMid = finder.castView((View) finder.findRequiredView(source, R.id.title_mid, "field 'titleMid'"), R.id.title_mid, "field 'titleMid'");
    target.titleBarRight = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_right, "field 'titleBarRight'"), R.id.title_bar_right, "field 'titleBarRight'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.etName = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etCardid = finder.castView((View) finder.findRequiredView(source, R.id.et_cardid, "field 'etCardid'"), R.id.et_cardid, "field 'etCardid'");
    target.etCarid = finder.castView((View) finder.findRequiredView(source, R.id.et_carid, "field 'etCarid'"), R.id.et_carid, "field 'etCarid'");
    target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.etInsuranceId = finder.castView((View) finder.findRequiredView(source, R.id.et_insurance_id, "field 'etInsuranceId'"), R.id.et_insurance_id, "field 'etInsuranceId'");
    view = finder.findRequiredView(source, R.id.iv_driver_ico, "field 'ivDriverIco' and method 'clickListener'");
    target.ivDriverIco = finder.castView(view, R.id.iv_driver_ico, "field 'ivDriverIco'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_run_ico, "field 'ivRunIco' and method 'clickListener'");
    target.ivRunIco = finder.castView(view, R.id.iv_run_ico, "field 'ivRunIco'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_operate_ico, "field 'ivOperateIco' and method 'clickListener'");
    target.ivOperateIco = finder.castView(view, R.id.iv_operate_ico, "field 'ivOperateIco'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'clickListener'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_headimage, "field 'ivHeadImage' and method 'clickListener'");
    target.ivHeadImage = finder.castView(view, R.id.iv_headimage, "field 'ivHeadImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields that bind assigned; the click listeners stay attached to the views.
    target.titleLeft = null;
    target.titleMid = null;
    target.titleBarRight = null;
    target.toolbar = null;
    target.etName = null;
    target.etCardid = null;
    target.etCarid = null;
    target.tvPhone = null;
    target.etInsuranceId = null;
    target.ivDriverIco = null;
    target.ivRunIco = null;
    target.ivOperateIco = null;
    target.submit = null;
    target.ivHeadImage = null;
  }
}
