/*
 * Three-level name tree for a picker. Each JsonBean has a name and a list of CityBean, and each
 * CityBean has a name and a list of area strings. Only the top level implements PickerItem.
 */
package com.common.res.http.bean.adress;

import java.util.List;

import unnamed.PickerItem;

public class JsonBean implements PickerItem {
    private List<JsonBean.CityBean> city;
    private String name;

    public JsonBean() {
    }

    public List<JsonBean.CityBean> getCityList() {
        return this.city;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String getPickerViewText() {
        // Returns the same value as getName, so the picker shows the top-level name unchanged.
        return this.name;
    }

    public void setCityList(List<JsonBean.CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {
        private List<String> area;
        private String name;

        public CityBean() {
        }

        public List<String> getArea() {
            return this.area;
        }

        public String getName() {
            return this.name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
