/*
 * Wires ServiceDocumentActivity's views when binding: bind looks up two required views by numeric
 * id, casts them into the target's title and textContent fields, and attaches a click listener
 * that calls target.onClick; unbind clears those two fields again.
 */
package com.landario.hejing.transport.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ServiceDocumentActivity$$ViewBinder<T extends ServiceDocumentActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624404, "field 'title'");
    target.title = finder.castView(view, 2131624404, "field 'title'");
    view = finder.findRequiredView(source, 2131624257, "field 'textContent'");
    target.textContent = finder.castView(view, 2131624257, "field 'textContent'");
    view = finder.findRequiredView(source, 2131624403, "method 'onClick'");
    // Forwards clicks on the return button to the activity.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the two fields are set to null; the click listener attached in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.textContent = null;
  }
}
