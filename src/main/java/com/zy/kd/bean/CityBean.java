/*
 * Holds one district with its city and province names; the class has only getters, so nothing in
 * it sets these fields.
 */
package com.zy.kd.bean;

/**
 * One row of assets/citylist.txt: a district with its city and province.
 */
public class CityBean {
    private String provincialName;
    private String cityName;
    private String districtName;

    public String getProvincialName() {
        return provincialName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }
}
