/*
 * Response holder adding a list of ActivitiesBean to the base response; the list is null until
 * set, not empty.
 */
package com.common.res.http.bean.local;

import com.pellato.base.bean.base.BaseResponseEntity;
import java.util.List;

/**
 * 活动列表
 */
public class ExtactivitiesQueryResp extends BaseResponseEntity {
    private List<ActivitiesBean> activities;

    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivitiesBean> activities) {
        this.activities = activities;
    }
}
