/*
 * Binds AddCardActivity's eight view fields by required lookup and cast on numeric ids. It
 * attaches a separate listener object to three views: the add button, the card type text, and one
 * view looked up only for its listener. unbind nulls every bound field but leaves the listeners on
 * the views.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AddCardActivity$$ViewBinder<T extends com.landario.hejing.transport.ui.AddCardActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624084, "field 'agreeImage'");
    target.agreeImage = finder.castView(view, 2131624084, "field 'agreeImage'");
    view = finder.findRequiredView(source, 2131624083, "field 'agreeLayout'");
    target.agreeLayout = finder.castView(view, 2131624083, "field 'agreeLayout'");
    // This view is both a field and a click target, so the listener is set on the view just found,
    // before the variable is reused for the next lookup.
    view = finder.findRequiredView(source, 2131624085, "field 'addCardBtn' and method 'onClickListener'");
    target.addCardBtn = finder.castView(view, 2131624085, "field 'addCardBtn'");
    view.setOnClickListener(new AddCardClickListener(this, target));
    view = finder.findRequiredView(source, 2131624403, "field 'title'");
    target.title = finder.castView(view, 2131624403, "field 'title'");
    view = finder.findRequiredView(source, 2131624079, "field 'cardName'");
    target.cardName = finder.castView(view, 2131624079, "field 'cardName'");
    view = finder.findRequiredView(source, 2131624080, "field 'cardNumber'");
    target.cardNumber = finder.castView(view, 2131624080, "field 'cardNumber'");
    view = finder.findRequiredView(source, 2131624081, "field 'cardTypeText' and method 'onClickListener'");
    target.cardTypeText = finder.castView(view, 2131624081, "field 'cardTypeText'");
    view.setOnClickListener(new AddCardClickListener2(this, target));
    view = finder.findRequiredView(source, 2131624082, "field 'cardPhone'");
    target.cardPhone = finder.castView(view, 2131624082, "field 'cardPhone'");
    // Looked up only to attach a listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131624402, "method 'onClickListener'");
    view.setOnClickListener(new AddCardClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    target.agreeImage = null;
    target.agreeLayout = null;
    target.addCardBtn = null;
    target.title = null;
    target.cardName = null;
    target.cardNumber = null;
    target.cardTypeText = null;
    target.cardPhone = null;
  }
}
