/*
 * Leaf of the ProvinceModel → CityModel → DistrictModel chain. name and zipcode are set only by
 * the constructor, and there are no setters.
 */
package com.landario.hejing.transport.event;

/**
 * 区/县
 */
public class DistrictModel {
    private String name;
    private String zipcode;

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return zipcode;
    }
}
