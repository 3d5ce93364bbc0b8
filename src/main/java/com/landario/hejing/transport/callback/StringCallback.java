/*
 * Single-method callback that hands one String result back to its caller.
 */
package com.landario.hejing.transport.callback;

public interface StringCallback {
    void onResult(String result);
}
