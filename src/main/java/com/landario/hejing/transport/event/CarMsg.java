/*
 * Holder for a vehicle message with an int id and all other values as strings, including length.
 */
package com.landario.hejing.transport.event;

public class CarMsg{
    public String startTime;
    public String carType;
    public int id;
    public String start;
    public String length;
    public String end;
    public String scope;
    public String pass;

    /**
     * The string fields are wrapped in single quotes and the int id is not, so a null field prints
     * as 'null'. For example, with id 3 and carType "A" the text contains carType='A', id=3.
     */
    @Override
    public String toString() {
        return "CarMsg{" +
                "startTime='" + startTime +
                "', carType='" + carType +
                "', id=" + id +
                ", start='" + start +
                "', length='" + length +
                "', end='" + end +
                "', scope='" + scope +
                "', pass='" + pass +
                "'}";
    }
}
