/*
 * Plain holder for one vehicle listing: type, contact, route endpoints, start time, a numeric
 * length, star level, position, a visibility int and a pass value.
 */
package com.landario.hejing.transport.event;

/**
 * 车辆信息
 */

public class CarMessage{
    public String carType;
    public String phone;
    public String name;
    public String startTime;
    public double length;
    public String start;
    public String end;
    public double starLevel;
    public String position;
    public int carMessageVisible;
    public String pass;
}
