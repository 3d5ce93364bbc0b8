/*
 * Disables the adapter's swipe-refresh while a touch moves and re-enables it when the touch ends
 * or is cancelled, so dragging a row does not start a refresh.
 */
package com.landario.hejing.transport.adapter;

import android.view.MotionEvent;
import android.view.View;

class MessageListTouchListener implements View.OnTouchListener {
    final MessageListAdapter adapter;

    MessageListTouchListener(MessageListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                adapter.swipeRefresh.setEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                adapter.swipeRefresh.setEnabled(false);
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
