package com.landario.hejing.transport.adapter;

/**
 * Actions on a send order, one per order status.
 */
public interface OrderActionListener {
    /**
     * Ids and fees arrive as text, converted by SendOrderActionClickListener with String.valueOf.
     */
    void onStatusTwoAction(String indentNo,String beforePayFee,String indentId);

    void onStatusOneAction(String indentId);

    void onStatusThreeAction(String indentId);

    void onStatusFourAction(String indentId);
}
