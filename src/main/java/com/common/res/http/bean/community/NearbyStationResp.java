/*
 * Reply that lists nearby stations as NearbyStationInfo entries.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class NearbyStationResp extends NoBase64BaseResponseEntity
{
    public ArrayList<NearbyStationInfo> nearStations;

    /**
     * Stores an empty list when the public field is null, so callers always get a list to loop
     * over. Reading the field directly can still give null.
     */
    public ArrayList<NearbyStationInfo> getNearStations()
    {
        if (nearStations == null) {
            nearStations = new ArrayList<>();
        }

        return nearStations;
    }

    public void setNearStations(ArrayList<NearbyStationInfo> nearStations) {
        this.nearStations = nearStations;
    }
}
