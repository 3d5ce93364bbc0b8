/*
 * Wires MineFragment to its layout through ButterKnife. bind finds five required views in source
 * and casts each into its field, and gives the user-info row a click listener built from this
 * binder and the fragment. unbind nulls all five fields but leaves the listener attached.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_lv_option, "field 'mineLvOption'");
    target.mineLvOption = finder.castView(view, R.id.mine_lv_option, "field 'mineLvOption'");
    // The circleImageView id fills the field named ivImage.
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.circleImageView, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.mine_tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.mine_tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.mine_tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.mine_tv_phone, "field 'tvPhone'");
    // ll_userinfo is both stored and made clickable, so its description names both the field and
    // the method.
    view = finder.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo' and method 'clickListener'");
    target.llUserinfo = finder.castView(view, R.id.ll_userinfo, "field 'llUserinfo'");
    view.setOnClickListener(
      new MineClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.mineLvOption = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llUserinfo = null;
  }
}
