/*
 * Reads the province_data.xml asset with a SAX parser and flattens the province, city and district
 * tree into lookup tables for an address picker. loadData fills provinceNames and the three maps,
 * and picks the first entry at each level as the starting selection. The getters only return these
 * fields, so they give null or empty results until loadData has run. A second call adds to the
 * existing maps rather than clearing them.
 */
package com.landario.hejing.transport.picker;

import android.content.res.AssetManager;

import com.landario.hejing.transport.event.CityModel;
import com.landario.hejing.transport.event.DistrictModel;
import com.landario.hejing.transport.event.ProvinceModel;
import com.landario.hejing.transport.view.wheel.XmlParserHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 负责从XML解析出省市县区数据
 */
public class AddressDataLoader {
    /**
     * Province name to its city names, in the order the XML lists them.
     */
    protected Map<String, String[]> cityMap = new HashMap<String, String[]>();
    /**
     * City name to its district names; cities are keyed by name alone, so same-named cities in
     * different provinces share one entry and the later one wins.
     */
    protected Map<String, String[]> districtMap = new HashMap<String, String[]>();
    /**
     * District name to zipcode; a repeated district name keeps the zipcode of its last occurrence.
     */
    protected Map<String, String> zipcodeMap = new HashMap<String, String>();
    protected String[] provinceNames;
    /**
     * Only selectedDistrict and selectedZipcode get the empty-string initializer; selectedProvince
     * and selectedCity stay null until loadData finds a first province and city.
     */
    protected String selectedProvince, selectedCity, selectedDistrict = "", selectedZipcode = "";

    public void loadData(AssetManager assetManager) {
        try {
            InputStream input = assetManager.open("province_data.xml");
            // create a SAXParserFactory
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // 获取解析器
            SAXParser saxParser = factory.newSAXParser();
            // 创建处理器
            XmlParserHandler handler = new XmlParserHandler();
            // 解析XML
            saxParser.parse(input, handler);
            input.close();
            // 获取解析数据
            List<ProvinceModel> provinceList = handler.getDataList();
            // Seeds the selection from index 0 at each level; with an empty list the selection
            // fields keep their initial values.
            if (provinceList != null && !provinceList.isEmpty()) {
                selectedProvince = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    selectedCity = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    selectedDistrict = districtList.get(0).getName();
                    selectedZipcode = districtList.get(0).getZipcode();
                }
            }
            // The array is sized from the list, so a null list throws here and the catch below
            // ends the load with the maps empty.
            provinceNames = new String[provinceList.size()];
            // 解析数据
            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历所有省的数据
                provinceNames[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j)
                            .getDistrictList();
                    String[] distrinctNameArray = new String[districtList
                            .size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList
                            .size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictModel districtModel = new DistrictModel(
                                districtList.get(k).getName(), districtList
                                .get(k).getZipcode());
                        zipcodeMap.put(districtList.get(k).getName(),
                                districtList.get(k).getZipcode());
                        // 区/县对于的邮编，保存到zipcodeMap
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    districtMap.put(cityNames[j], distrinctNameArray);
                }
                // 省-市的数据，保存到cityMap
                cityMap.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            // Any exception or error is only printed and not rethrown; entries added before the
            // failure stay in the maps.
            e.printStackTrace();
        }
    }

    public String[] getProvinceNames() {
        return provinceNames;
    }

    public Map<String, String[]> getCityMap() {
        return cityMap;
    }

    public Map<String, String[]> getDistrictMap() {
        return districtMap;
    }
}
