package com.landario.hejing.transport.adapter;

/**
 * Actions on a take order, one per order status.
 */
public interface OrderActionCallback {
    void onStatusTwoAction(String indentId,String payType);

    void onStatusThreeAction(String indentId);

    /**
     * payFee receives the order's hireFee. The ids come through String.valueOf.
     */
    void onStatusOneAction(String indentNo, String payFee, String indentId);
}
