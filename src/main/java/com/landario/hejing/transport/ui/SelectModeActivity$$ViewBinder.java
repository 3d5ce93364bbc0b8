/*
 * Binds the view fields of SelectModeActivity from a source by resource id, and sends clicks on
 * five of those views to the activity's single onClick. bind looks up each view with
 * findRequiredView and casts it to the field's type. For the clickable views it also attaches a
 * debouncing listener. unbind clears the same twelve fields again.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class SelectModeActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.SelectModeActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its own lookup,
    // so it lands on the view just found.
    View view;
    // findRequiredView raises an error if the id is not found in source; the description text
    // names the field and method in that error.
    view = finder.findRequiredView(source, 2131624402, "field 'titleBarLeft' and method 'onClick'");
    target.titleBarLeft = finder.castView(view, 2131624402, "field 'titleBarLeft'");
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the tapped view itself, so onClick can tell the five views apart
        // by id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624403, "field 'titleTv'");
    target.titleTv = finder.castView(view, 2131624403, "field 'titleTv'");
    view = finder.findRequiredView(source, 2131624404, "field 'titleBarRight' and method 'onClick'");
    target.titleBarRight = finder.castView(view, 2131624404, "field 'titleBarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624401, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131624401, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131624220, "field 'tvTransparent' and method 'onClick'");
    target.tvTransparent = finder.castView(view, 2131624220, "field 'tvTransparent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three lists are bound as separate fields, one for each selection level.
    view = finder.findRequiredView(source, 2131624221, "field 'selectModeRcy1'");
    target.selectModeRcy1 = finder.castView(view, 2131624221, "field 'selectModeRcy1'");
    view = finder.findRequiredView(source, 2131624222, "field 'selectModeRcy2'");
    target.selectModeRcy2 = finder.castView(view, 2131624222, "field 'selectModeRcy2'");
    view = finder.findRequiredView(source, 2131624223, "field 'selectModeRcy3'");
    target.selectModeRcy3 = finder.castView(view, 2131624223, "field 'selectModeRcy3'");
    view = finder.findRequiredView(source, 2131624225, "field 'etDetail'");
    target.etDetail = finder.castView(view, 2131624225, "field 'etDetail'");
    view = finder.findRequiredView(source, 2131624227, "field 'tvTransparent2' and method 'onClick'");
    target.tvTransparent2 = finder.castView(view, 2131624227, "field 'tvTransparent2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624226, "field 'detailBtnBack' and method 'onClick'");
    target.detailBtnBack = finder.castView(view, 2131624226, "field 'detailBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624224, "field 'llDetail'");
    target.llDetail = finder.castView(view, 2131624224, "field 'llDetail'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the same fields that bind assigned; a field added to bind but left out here
    // would stay referenced after unbind.
    target.titleBarLeft = null;
    target.titleTv = null;
    target.titleBarRight = null;
    target.toolbar = null;
    target.tvTransparent = null;
    target.selectModeRcy1 = null;
    target.selectModeRcy2 = null;
    target.selectModeRcy3 = null;
    target.etDetail = null;
    target.tvTransparent2 = null;
    target.detailBtnBack = null;
    target.llDetail = null;
  }
}
