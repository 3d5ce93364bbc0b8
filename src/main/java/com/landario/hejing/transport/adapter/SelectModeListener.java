/*
 * Callbacks for a picked item string with a position, and for a back tap with a position.
 */
package com.landario.hejing.transport.adapter;

public interface SelectModeListener {
    void onItemSelected(int position, String item);

    void onBackClick(int position);
}
