/*
 * Wires SettingActivity's views to its fields and its clicks. bind looks up each required view,
 * casts it into the matching field on target, and attaches a debounced listener that forwards to
 * target.clickListener for the about, share, customer-contact, version, logout and back views;
 * unbind nulls the seven fields again.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.landario.hejing.transport.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is missing from source and names the field or method from
   * the description string, so every id below must exist in the layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_title_mid, "field 'titleMid'");
    target.titleMid = finder.castView(view, R.id.txt_title_mid, "field 'titleMid'");
    // One view reference is reused: it is cast into the field and then given the listener, so each
    // click reports this view's id to clickListener.
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'clickListener'");
    target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickListener(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'clickListener'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickListener(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_contact_customer, "field 'tvContactCustomer' and method 'clickListener'");
    target.tvContactCustomer = finder.castView(view, R.id.tv_contact_customer, "field 'tvContactCustomer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickListener(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'clickListener'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickListener(
            p0
          );
        }
      });
    // The version-update row is only stored in a field; clicks on it are not forwarded here.
    view = finder.findRequiredView(source, R.id.tv_version_update, "field 'tvVersionUpdate'");
    target.tvVersionUpdate = finder.castView(view, R.id.tv_version_update, "field 'tvVersionUpdate'");
    view = finder.findRequiredView(source, R.id.logout_btn, "field 'logout_btn' and method 'clickListener'");
    target.logout_btn = finder.castView(view, R.id.logout_btn, "field 'logout_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickListener(
            p0
          );
        }
      });
    // The back image has a listener but no field, which is why unbind does not touch it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'clickListener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickListener(
            p0
          );
        }
      });
  }

  /**
   * Clears the fields set in bind so the target no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.titleMid = null;
    target.tvAbout = null;
    target.tvShare = null;
    target.tvContactCustomer = null;
    target.tvVersion = null;
    target.tvVersionUpdate = null;
    target.logout_btn = null;
  }
}
