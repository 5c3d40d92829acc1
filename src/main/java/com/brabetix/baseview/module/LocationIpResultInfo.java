/*
 * Holds an ip string plus ad_info and location typed as Object, so callers must cast those two
 * back to whatever type was stored; there is no toString override.
 */
package com.brabetix.baseview.module;

public class LocationIpResultInfo {

    private Object ad_info;
    private String ip;
    private Object location;

    public Object getAd_info() {
        return ad_info;
    }

    public String getIp() {
        return ip;
    }

    public Object getLocation() {
        return location;
    }

    public void setAd_info(Object ad_info) {
        this.ad_info = ad_info;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLocation(Object location) {
        this.location = location;
    }
}
