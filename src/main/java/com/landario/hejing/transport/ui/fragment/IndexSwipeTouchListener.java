/*
 * Turns the fragment's pull-to-refresh off while a finger moves on the watched view and back on at
 * release or cancel, so dragging there can't start a refresh.
 */
package com.landario.hejing.transport.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

class IndexSwipeTouchListener implements View.OnTouchListener {
  final IndexFragment target;

  IndexSwipeTouchListener(IndexFragment target) {
    this.target = target;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_MOVE:
        target.swiperefresh.setEnabled(false);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        target.swiperefresh.setEnabled(true);
        break;
    }
    return false;
  }
}
