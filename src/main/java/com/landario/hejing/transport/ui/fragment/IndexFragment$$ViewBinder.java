/*
 * Wires IndexFragment to its layout through ButterKnife. bind finds each required view in source,
 * casts four of them into the fragment's fields, and attaches seven click listeners, each built
 * from this binder and the fragment. unbind clears only the four fields. A missing id makes the
 * lookup throw with the quoted field or method description.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
    view = finder.findRequiredView(source, R.id.title_mid, "field 'titleMid'");
    target.titleMid = finder.castView(view, R.id.title_mid, "field 'titleMid'");
    view = finder.findRequiredView(source, R.id.swiperefresh, "field 'swiperefresh'");
    target.swiperefresh = finder.castView(view, R.id.swiperefresh, "field 'swiperefresh'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    // All seven ids are declared for the fragment's clickListener method, yet each one gets its
    // own listener class. These views are looked up but not stored in fields.
    view = finder.findRequiredView(source, R.id.shipments, "method 'clickListener'");
    view.setOnClickListener(
      new IndexClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.title_cancel, "method 'clickListener'");
    view.setOnClickListener(
      new IndexCancelClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.index_detail_rl, "method 'clickListener'");
    view.setOnClickListener(
      new IndexDetailClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.index_sign_rl, "method 'clickListener'");
    view.setOnClickListener(
      new IndexSignClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.index_pay_rl, "method 'clickListener'");
    view.setOnClickListener(
      new IndexPayClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.index_action_rl, "method 'clickListener'");
    view.setOnClickListener(
      new IndexActionClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.index_more_rl, "method 'clickListener'");
    view.setOnClickListener(
      new IndexMoreClickListener(this, target)
    );
  }

  /**
   * Listeners set in bind stay on their views; only the field references are dropped.
   * IndexFragment.onResult relies on this to detect a destroyed view.
   */
  @Override
  public void unbind(T target) {
    target.titleLeft = null;
    target.titleMid = null;
    target.swiperefresh = null;
    target.convenientBanner = null;
  }
}
