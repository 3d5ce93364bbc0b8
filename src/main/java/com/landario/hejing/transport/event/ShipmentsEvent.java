/*
 * Public-field reply with only an int code and msg text; code reads 0 until assigned.
 */
package com.landario.hejing.transport.event;

/**
 * 发货返回
 */
public class ShipmentsEvent {
    public int code;
    public String msg;
}
