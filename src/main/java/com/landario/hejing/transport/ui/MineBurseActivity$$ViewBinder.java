/*
 * Connects a MineBurseActivity to its layout. bind looks up seven required views by id: five are
 * cast into activity fields, and five get click handlers (fullBtn, seekBtn, title_bar_right and
 * two views with no field), each a separate MineBurseClickListener class built from this binder
 * and the target. unbind clears the five fields only.
 */
package com.landario.hejing.transport.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MineBurseActivity$$ViewBinder<T extends MineBurseActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624151, "field 'fullBtn' and method 'onClick'");
    target.fullBtn = finder.castView(view, 2131624151, "field 'fullBtn'");
    view.setOnClickListener(
      new MineBurseClickListener1(this, target)
    );
    view = finder.findRequiredView(source, 2131624152, "field 'seekBtn' and method 'onClick'");
    target.seekBtn = finder.castView(view, 2131624152, "field 'seekBtn'");
    view.setOnClickListener(
      new MineBurseClickListener2(this, target)
    );
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624404, "field 'title_bar_right' and method 'onClick'");
    target.title_bar_right = finder.castView(view, 2131624404, "field 'title_bar_right'");
    view.setOnClickListener(
      new MineBurseClickListener3(this, target)
    );
    view = finder.findRequiredView(source, 2131624149, "field 'tvMoneyCount'");
    target.tvMoneyCount = finder.castView(view, 2131624149, "field 'tvMoneyCount'");
    // This view and the next are looked up only to attach a click handler, so no field holds them
    // and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(
      new MineBurseClickListener4(this, target)
    );
    view = finder.findRequiredView(source, 2131624150, "method 'onClick'");
    view.setOnClickListener(
      new MineBurseClickListener5(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.fullBtn = null;
    target.seekBtn = null;
    target.title = null;
    target.title_bar_right = null;
    target.tvMoneyCount = null;
  }
}
