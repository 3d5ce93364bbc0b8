/*
 * Holds an order name and a numeric order id in private fields.
 */
package com.landario.hejing.transport.event;

public class SendOrderEvent {
    private String orderName;
    private int orderId;
}
