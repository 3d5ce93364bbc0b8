/*
 * Connects AuthUserInfoActivity's fields and click handler to the views of its inflated layout.
 * For each integer id, bind finds the required view, casts it to the field's declared type and
 * stores it on the target. For clickable views it also attaches a listener that forwards to
 * target.clickListener. unbind clears the same fields afterwards, so the activity stops holding
 * its views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AuthUserInfoActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.AuthUserInfoActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener is
    // attached to the same instance that was just assigned to the field.
    View view;
    // ButterKnife's findRequiredView throws instead of returning null when the id is absent, and
    // castView fails when the view is not of the field's type; the quoted description is used only
    // in those error messages.
    view = finder.findRequiredView(source, 2131624402, "field 'titleLeft' and method 'clickListener'");
    target.titleLeft = finder.castView(view, 2131624402, "field 'titleLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers
    // clickListener once; every listener in this method forwards to that one method, which
    // switches on the view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
    // Views with no click binding are found and cast in a single expression, without touching the
    // shared view variable.
    target.titleMid = finder.castView((View) finder.findRequiredView(source, 2131624403, "field 'titleMid'"), 2131624403, "field 'titleMid'");
    view = finder.findRequiredView(source, 2131624404, "field 'titleRight' and method 'clickListener'");
    target.titleRight = finder.castView(view, 2131624404, "field 'titleRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
    target.toolbar = finder.castView((View) finder.findRequiredView(source, 2131624401, "field 'toolbar'"), 2131624401, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131624087, "field 'tvPhone' and method 'clickListener'");
    target.tvPhone = finder.castView(view, 2131624087, "field 'tvPhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
    view = finder.findRequiredView(source, 2131624090, "field 'tvUpdatePwd' and method 'clickListener'");
    target.tvUpdatePwd = finder.castView(view, 2131624090, "field 'tvUpdatePwd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
    // etCheckState is display-only here: it is bound as a field with no click handling.
    target.etCheckState = finder.castView((View) finder.findRequiredView(source, 2131624091, "field 'etCheckState'"), 2131624091, "field 'etCheckState'");
    view = finder.findRequiredView(source, 2131624086, "field 'ivHeadImage' and method 'clickListener'");
    target.ivHeadImage = finder.castView(view, 2131624086, "field 'ivHeadImage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
    target.etName = finder.castView((View) finder.findRequiredView(source, 2131624088, "field 'etName'"), 2131624088, "field 'etName'");
    target.etCardid = finder.castView((View) finder.findRequiredView(source, 2131624089, "field 'etCardid'"), 2131624089, "field 'etCardid'");
    target.etCarid = finder.castView((View) finder.findRequiredView(source, 2131624092, "field 'etCarid'"), 2131624092, "field 'etCarid'");
    target.etInsuranceId = finder.castView((View) finder.findRequiredView(source, 2131624093, "field 'etInsuranceId'"), 2131624093, "field 'etInsuranceId'");
    view = finder.findRequiredView(source, 2131624094, "field 'ivDriverIco' and method 'clickListener'");
    target.ivDriverIco = finder.castView(view, 2131624094, "field 'ivDriverIco'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
    view = finder.findRequiredView(source, 2131624095, "field 'ivRunIco' and method 'clickListener'");
    target.ivRunIco = finder.castView(view, 2131624095, "field 'ivRunIco'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
    view = finder.findRequiredView(source, 2131624096, "field 'ivOperateIco' and method 'clickListener'");
    target.ivOperateIco = finder.castView(view, 2131624096, "field 'ivOperateIco'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
    view = finder.findRequiredView(source, 2131624099, "field 'btnSubmit' and method 'clickListener'");
    target.btnSubmit = finder.castView(view, 2131624099, "field 'btnSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
    // This view has no field, only a click binding, so it is looked up purely to attach the
    // listener and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131624098, "method 'clickListener'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickListener(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners set in bind stay on the views, and each still
    // refers to target through its captured variable.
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
