/*
 * Response that lists a line's stations split into two directions, each exposed through a getter
 * that never returns null.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class LineStationListResp extends BaseResponseEntity {
    /* 下行线路站点 */
    private ArrayList<LineStation> downStations;
    /* 上行线路站点 */
    private ArrayList<LineStation> upStations;

    /**
     * A missing list is replaced by an empty one that is stored, so repeated calls return the same
     * instance and items a caller adds are kept. getUpStations behaves the same way.
     */
    public ArrayList<LineStation> getDownStations() {
        if (this.downStations == null) {
            this.downStations = new ArrayList<>();
        }
        return this.downStations;
    }

    public ArrayList<LineStation> getUpStations() {
        if (this.upStations == null) {
            this.upStations = new ArrayList<>();
        }
        return this.upStations;
    }

    public void setDownStations(ArrayList<LineStation> downStations) {
        this.downStations = downStations;
    }

    public void setUpStations(ArrayList<LineStation> upStations) {
        this.upStations = upStations;
    }
}
