/*
 * Response holding a list of ThingsType entries and a timeToLive value.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class ThingsTypeResp extends BaseResponseEntity{

    private long timeToLive;
    private ArrayList<ThingsType> types;

    public long getTimeToLive() {
        return timeToLive;
    }

    /**
     * Unlike the other list responses here, this returns the field unchanged, so it is null when
     * no list was set and callers must check.
     */
    public ArrayList<ThingsType> getTypes() {
        return types;
    }

    public void setTimeToLive(long timeToLive) {
        this.timeToLive = timeToLive;
    }

    public void setTypes(ArrayList<ThingsType> types) {
        this.types = types;
    }

}
