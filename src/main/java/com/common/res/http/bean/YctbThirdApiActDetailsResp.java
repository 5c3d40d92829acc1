/*
 * Reply to the activity-detail request, holding a list of Activities rather than a single one;
 * getActlist returns null when nothing was set.
 */
package com.common.res.http.bean;

import com.common.res.http.bean.server.Activities;
import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class YctbThirdApiActDetailsResp extends BaseResponseEntity {
    private List<Activities> actlist;

    public YctbThirdApiActDetailsResp() {
    }

    public List<Activities> getActlist() {
        return this.actlist;
    }

    public void setActlist(List<Activities> actlist) {
        this.actlist = actlist;
    }
}
