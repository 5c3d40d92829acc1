/*
 * Holds the external activities query result as a list of Extactivity. getActivities returns null
 * when no list was set, so callers should check before iterating.
 */
package com.common.res.http.bean.server;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class YctbExtactivitiesQueryResp extends BaseResponseEntity{
    private List<Extactivity> activities;

    public List<Extactivity> getActivities() {
        return activities;
    }

    public void setActivities(List<Extactivity> activities) {
        this.activities = activities;
    }
}
