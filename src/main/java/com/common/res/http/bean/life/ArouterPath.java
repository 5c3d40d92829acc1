/*
 * Holds a string in ANDROID together with a list of PathParams key, type and value entries, with
 * plain getters and setters and no checks.
 */
package com.common.res.http.bean.life;

import java.util.List;

public class ArouterPath {
    private String ANDROID;

    private List<PathParams> params;

    public String getANDROID() {
        return ANDROID;
    }

    public List<PathParams> getParams() {
        return params;
    }

    public void setANDROID(String ANDROID) {
        this.ANDROID = ANDROID;
    }

    public void setParams(List<PathParams> params) {
        this.params = params;
    }
}
