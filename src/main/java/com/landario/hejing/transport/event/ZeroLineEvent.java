/*
 * Holder for the contact and route details of a shared less-than-truckload entry: name, phone,
 * start, end and address.
 */
package com.landario.hejing.transport.event;

/***
 * 零担拼车-信息
 */
public class ZeroLineEvent {
    public String name;
    public String phone;
    public String start;
    public String end;
    public String address;

    /**
     * Every field is quoted in the output. A null field prints as 'null', and an empty one prints
     * as ''.
     */
    @Override
    public String toString() {
        return "ZeroLineEvent{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
