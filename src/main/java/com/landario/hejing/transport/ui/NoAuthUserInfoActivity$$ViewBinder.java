/*
 * Connects a NoAuthUserInfoActivity to its layout. bind looks up eleven required views by id;
 * eight are cast into activity fields, and seven get click handlers, each its own
 * NoAuthClickListener class built from this binder and the target. Three of the views are fetched
 * only for their click handler and have no field. unbind clears the eight fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NoAuthUserInfoActivity$$ViewBinder<T extends NoAuthUserInfoActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624402, "field 'titleLeft' and method 'clickListener'");
    target.titleLeft = finder.castView(view, 2131624402, "field 'titleLeft'");
    view.setOnClickListener(
      new NoAuthClickListener1(this, target)
    );
    view = finder.findRequiredView(source, 2131624403, "field 'titleMid'");
    target.titleMid = finder.castView(view, 2131624403, "field 'titleMid'");
    view = finder.findRequiredView(source, 2131624404, "field 'titleRight' and method 'clickListener'");
    target.titleRight = finder.castView(view, 2131624404, "field 'titleRight'");
    view.setOnClickListener(
      new NoAuthClickListener2(this, target)
    );
    // This view is fetched and cast without a click handler; castView takes its result type from
    // the field, EditText here.
    view = finder.findRequiredView(source, 2131624153, "field 'tvName'");
    target.tvName = finder.castView(view, 2131624153, "field 'tvName'");
    // The phone view is both stored in a field and clickable, as the description text names the
    // field and clickListener.
    view = finder.findRequiredView(source, 2131624087, "field 'tvPhone' and method 'clickListener'");
    target.tvPhone = finder.castView(view, 2131624087, "field 'tvPhone'");
    view.setOnClickListener(
      new NoAuthClickListener3(this, target)
    );
    view = finder.findRequiredView(source, 2131624086, "field 'headImage' and method 'clickListener'");
    target.headImage = finder.castView(view, 2131624086, "field 'headImage'");
    view.setOnClickListener(
      new NoAuthClickListener4(this, target)
    );
    view = finder.findRequiredView(source, 2131624154, "field 'etRealName'");
    target.etRealName = finder.castView(view, 2131624154, "field 'etRealName'");
    view = finder.findRequiredView(source, 2131624089, "field 'etCardid'");
    target.etCardid = finder.castView(view, 2131624089, "field 'etCardid'");
    // The last three lookups only attach click handlers, so unbind has no field to clear for them.
    view = finder.findRequiredView(source, 2131624099, "method 'clickListener'");
    view.setOnClickListener(
      new NoAuthClickListener5(this, target)
    );
    view = finder.findRequiredView(source, 2131624090, "method 'clickListener'");
    view.setOnClickListener(
      new NoAuthClickListener6(this, target)
    );
    view = finder.findRequiredView(source, 2131624098, "method 'clickListener'");
    view.setOnClickListener(
      new NoAuthClickListener7(this, target)
    );
  }

  /**
   * Only the fields are set to null here; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.titleLeft = null;
    target.titleMid = null;
    target.titleRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.headImage = null;
    target.etRealName = null;
    target.etCardid = null;
  }
}
