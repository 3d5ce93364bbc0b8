/*
 * Connects a ZeroLineActivity's layout views to its fields and attaches its click handlers. bind
 * finds each id in the source and casts it to the field's type. For title_left, table_01 and
 * table_02 it also installs a listener that routes debounced taps to the activity's clickListener.
 * unbind sets all seven bound fields back to null.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

public class ZeroLineActivity$$ViewBinder<T extends ZeroLineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout. The
    // same view object is then cast into the field and given its listener.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'clickListener'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
    view.setOnClickListener(new ZeroLineClickListener1(this, target));
    target.titleMid = finder.castView(finder.findRequiredView(source, R.id.title_mid, "field 'titleMid'"), R.id.title_mid, "field 'titleMid'");
    target.swiperefresh = finder.castView(finder.findRequiredView(source, R.id.swiperefresh, "field 'swiperefresh'"), R.id.swiperefresh, "field 'swiperefresh'");
    view = finder.findRequiredView(source, R.id.table_01, "field 'table01' and method 'clickListener'");
    target.table01 = finder.castView(view, R.id.table_01, "field 'table01'");
    view.setOnClickListener(new ZeroLineClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.table_02, "field 'table02' and method 'clickListener'");
    target.table02 = finder.castView(view, R.id.table_02, "field 'table02'");
    view.setOnClickListener(new ZeroLineClickListener3(this, target));
    target.tvTable01 = finder.castView(finder.findRequiredView(source, R.id.tv_table_01, "field 'tvTable01'"), R.id.tv_table_01, "field 'tvTable01'");
    target.tvTable02 = finder.castView(finder.findRequiredView(source, R.id.tv_table_02, "field 'tvTable02'"), R.id.tv_table_02, "field 'tvTable02'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleMid = null;
    target.swiperefresh = null;
    target.table01 = null;
    target.table02 = null;
    target.tvTable01 = null;
    target.tvTable02 = null;
  }
}
