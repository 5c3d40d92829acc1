/*
 * Holder for the city and district code of an IP-based location, both kept as strings. toString
 * prints both fields and writes null for any field not yet set.
 */
package com.brabetix.baseview.module;

/**
 * IP 定位的行政区：城市与区划代码
 */
public class LocationIpAdInfo {
    private String adcode;
    private String city;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        return "LocationIpAdInfo{"
                + "adcode=" + adcode
                + ", city=" + city
                + "}";
    }
}
