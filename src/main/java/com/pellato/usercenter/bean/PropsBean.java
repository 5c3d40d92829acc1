/*
 * One name and value pair for a post body. Each field carries a @PostParam naming it prop_name or
 * prop_value.
 */
package com.pellato.usercenter.bean;

import com.pellato.base.util.http.retrofit.PostParam;

public class PropsBean {

    @PostParam("prop_name") private String prop_name;
    @PostParam("prop_value") private String prop_value;

    public String getProp_name() {
        return prop_name;
    }

    public String getProp_value() {
        return prop_value;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public void setProp_value(String prop_value) {
        this.prop_value = prop_value;
    }
}
