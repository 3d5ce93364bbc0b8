/*
 * Middle level of the ProvinceModel → CityModel → DistrictModel chain: a mutable name plus its
 * districtList, both null until set.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 市
 */
public class CityModel {
    private String name;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
