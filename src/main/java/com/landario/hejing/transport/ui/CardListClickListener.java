/*
 * Forwards each click that passes the base class's repeat-tap filter to CardListActivity.onClick,
 * handing over the view that was tapped.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardListClickListener extends DebouncingOnClickListener {
  final CardListActivity$$ViewBinder binder; final CardListActivity activity;
  CardListClickListener(CardListActivity$$ViewBinder binder, CardListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
