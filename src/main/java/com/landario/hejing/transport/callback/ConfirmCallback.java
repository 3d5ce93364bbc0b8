/*
 * Outcome of ConfirmDialog: onPositive for confirm, onNegative for cancel.
 */
package com.landario.hejing.transport.callback;

public interface ConfirmCallback {
    void onPositive();

    void onNegative();
}
