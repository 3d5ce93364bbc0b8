/*
 * Public-field wrapper whose data holds a list of ZeroLineEvent, null until assigned.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/***
 * 零担拼车-列表
 */
public class ZeroLineListEvent {
    public List<ZeroLineEvent> data;
}
