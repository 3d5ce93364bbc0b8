/*
 * Payment-result event: a flag, a result, an error message and an extra message, all as strings.
 */
package com.landario.hejing.transport.event;

/**
 * 支付成功
 */

public class PayOkEvent {
    public PayOkEvent() {
        super();
    }

    /**
     * The first parameter is flag, even though it is assigned last. Keep the argument order in
     * mind when calling.
     */
    public PayOkEvent(String flag, String result, String errorMsg, String extraMsg) {
        this.result = result;
        this.errorMsg = errorMsg;
        this.extraMsg = extraMsg;
        this.flag = flag;
    }
    public String result;
    public String errorMsg;
    public String extraMsg;
    public String flag;
}
