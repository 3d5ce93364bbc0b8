/*
 * Wrapper whose public data field holds a list of CarMsg, null until assigned.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 车源列表
 */
public class CarMsgListEvent {
    public List<CarMsg> data;
}
