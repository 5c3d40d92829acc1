/*
 * Holds an IP lookup result as an untyped Object, so callers must cast or inspect it; toString
 * prints only that value.
 */
package com.brabetix.baseview.module;

/**
 * IP 定位结果
 */
public class LocationIpInfo {
    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "LocationIpInfo{"
                + "result=" + result
                + "}";
    }
}
