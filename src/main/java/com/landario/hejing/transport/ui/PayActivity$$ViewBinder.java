/*
 * Looks up each view that PayActivity needs inside source by numeric id and stores it, cast, in
 * the matching field on target. Clicks on the four payment checkboxes and on two further views are
 * all sent to the single target.onClick through debouncing listeners. unbind sets the view fields
 * back to null. The two views that only have click handlers have no field, so unbind has nothing
 * to clear for them.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not found, so a missing view
    // shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624155, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, 2131624155, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131624156, "field 'checkboxPay1' and method 'onClick'");
    target.checkboxPay1 = finder.castView(view, 2131624156, "field 'checkboxPay1'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap doesn't run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624157, "field 'checkboxPay2' and method 'onClick'");
    target.checkboxPay2 = finder.castView(view, 2131624157, "field 'checkboxPay2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624158, "field 'checkboxPay3' and method 'onClick'");
    target.checkboxPay3 = finder.castView(view, 2131624158, "field 'checkboxPay3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624160, "field 'checkboxPay4' and method 'onClick'");
    target.checkboxPay4 = finder.castView(view, 2131624160, "field 'checkboxPay4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound only as a field with no listener, because PayActivity just toggles its
    // visibility.
    view = finder.findRequiredView(source, 2131624159, "field 'llXianXiaPay'");
    target.llXianXiaPay = finder.castView(view, 2131624159, "field 'llXianXiaPay'");
    // This view is wired only for clicks, so it has no field and unbind leaves it alone.
    view = finder.findRequiredView(source, 2131624402, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624161, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvPrice = null;
    target.checkboxPay1 = null;
    target.checkboxPay2 = null;
    target.checkboxPay3 = null;
    target.checkboxPay4 = null;
    target.llXianXiaPay = null;
  }
}
