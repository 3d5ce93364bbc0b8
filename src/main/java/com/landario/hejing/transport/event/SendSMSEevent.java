/*
 * Public-field reply with an int code, msg text and a nested data object holding time.
 */
package com.landario.hejing.transport.event;

/**
 * 发送验证码返回
 */
public class SendSMSEevent {
    public int code;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
        /** 剩余等待秒数 */
        public int time;
    }
}
