/*
 * Location result: coordinates, bearing and address parts, a flag and an untyped location object
 * given at construction.
 */
package com.landario.hejing.transport.event;

/**
 * 定位结果
 */

public class LocationEvent{
    public double latitude;
    public double lontitude;
    public float bearing;

    public String province;
    public String city;
    public String district;
    public String street;
    public String addrStr;
    /**
     * Starts at 0 for every new event; nothing in this class changes it.
     */
    public int flag=0;
    public Object object;

    /**
     * Only the object is set here; the coordinates and address fields keep their defaults (0 or
     * null) until a caller assigns them.
     */
    public LocationEvent(Object object) {
        this.object = object;
    }

    /**
     * Returns the constructor's object as a plain Object, so callers must cast it to use it.
     */
    public Object getAMapLocation(){
        return object;
    }
    @Override
    public String toString() {
        // Prints the flag and the object first; the object is printed through its own toString,
        // and a null one prints as null.
        return "LocationEvent{" +
                "flag=" + flag +
                ", object=" + object +
                ", latitude=" + latitude +
                ", lontitude=" + lontitude +
                ", bearing=" + bearing +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", addrStr='" + addrStr + '\'' +
                '}';
    }
}
