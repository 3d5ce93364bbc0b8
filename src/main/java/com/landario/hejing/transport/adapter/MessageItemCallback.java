/*
 * Told the row position whose delete action was tapped in the message list.
 */
package com.landario.hejing.transport.adapter;

public interface MessageItemCallback {
    void onItemClicked(int position);
}
