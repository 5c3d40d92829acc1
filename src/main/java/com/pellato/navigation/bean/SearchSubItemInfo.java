/*
 * Plain holder for one sub item of a search result, with uid, name and address. Every field starts
 * as null and is filled only through its setter.
 */
package com.pellato.navigation.bean;

/**
 * 搜索结果的子项（如站点出入口、子地点）
 */
public class SearchSubItemInfo {
    private String uid;
    private String name;
    private String address;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
