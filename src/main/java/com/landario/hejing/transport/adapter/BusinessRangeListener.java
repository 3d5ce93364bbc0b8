/*
 * Receives footer taps with a city and district, and range taps by range id.
 */
package com.landario.hejing.transport.adapter;

public interface BusinessRangeListener {
    void onFooterClick(String city,String district);

    void onRangeClick(int id);
}
