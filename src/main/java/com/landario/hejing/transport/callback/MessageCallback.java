/*
 * Called by MessageDialog when its confirm button is clicked.
 */
package com.landario.hejing.transport.callback;

public interface MessageCallback {
    void onConfirm();
}
