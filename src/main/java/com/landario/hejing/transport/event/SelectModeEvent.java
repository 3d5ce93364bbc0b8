/*
 * Carries a selected set of string values together with a tag.
 */
package com.landario.hejing.transport.event;

/***
 * 模式选择
 */
public class SelectModeEvent {
    public String[] value;
    public String tag;
}
