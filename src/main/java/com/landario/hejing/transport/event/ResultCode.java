/*
 * Result holder: an int code and a text message.
 */
package com.landario.hejing.transport.event;

public class ResultCode {
    public int code;
    public String msg;
}
