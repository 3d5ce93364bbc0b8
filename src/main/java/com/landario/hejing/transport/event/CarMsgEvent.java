/*
 * Wrapper whose public data field holds a single CarMsg, null until assigned.
 */
package com.landario.hejing.transport.event;

/**
 * 车源详情
 */
public class CarMsgEvent {
    public CarMsg data;
}
