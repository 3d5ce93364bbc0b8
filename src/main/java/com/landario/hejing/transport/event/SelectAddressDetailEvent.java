/*
 * Carries a chosen address, its detailed part and an int address type.
 */
package com.landario.hejing.transport.event;

public class SelectAddressDetailEvent {
    /**地址*/
    public String address;
    /**
     * 详细地址*/
    public String detailAddress;
    /**
     * 地址类型
     */
    public int type;

}
