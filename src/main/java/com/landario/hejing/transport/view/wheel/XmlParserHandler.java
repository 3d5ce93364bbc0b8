/*
 * A SAX callback that builds a province, city and district tree as the parser reports start tags.
 * Each province or city tag creates a model with an empty child list, and that model becomes the
 * parent for the tags after it. The tree therefore relies on the file putting cities after their
 * province and districts after their city. End tags and text are ignored; getDataList gives the
 * result once parsing is done.
 */
package com.landario.hejing.transport.view.wheel;

import com.landario.hejing.transport.event.CityModel;
import com.landario.hejing.transport.event.DistrictModel;
import com.landario.hejing.transport.event.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：XmlParserHandler
 * 用途：解析 province_data.xml 的省（province）、市（city）、区县（district，带 zipcode）三级数据
 */
public class XmlParserHandler extends DefaultHandler {

    private final List<ProvinceModel> provinceList = new ArrayList<>();
    private ProvinceModel province;
    private CityModel city;

    /** The provinces in file order. */
    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // The match is on qName, the tag as written, including any prefix.
        if (qName.equals("province")) {
            province = new ProvinceModel();
            province.setName(attributes.getValue("name"));
            province.setCityList(new ArrayList<CityModel>());
            provinceList.add(province);
        } else if (qName.equals("city")) {
            city = new CityModel();
            city.setName(attributes.getValue("name"));
            city.setDistrictList(new ArrayList<DistrictModel>());
            // A city before any province, or a district before any city, finds a null parent and
            // throws NullPointerException.
            province.getCityList().add(city);
        } else if (qName.equals("district")) {
            // A missing name or zipcode attribute comes through as null.
            city.getDistrictList().add(new DistrictModel(attributes.getValue("name"), attributes.getValue("zipcode")));
        }
    }
}
