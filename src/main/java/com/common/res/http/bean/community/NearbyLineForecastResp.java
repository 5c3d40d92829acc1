/*
 * Forecast reply that groups NearbyLineInfo lists under station name ID keys.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NearbyLineForecastResp extends NoBase64BaseResponseEntity
{
    /**
     * @key   站点名称ID
     * @value 站点经过的路线信息
     */
    public Map<String, ArrayList<NearbyLineInfo>> routeForecastInfoMap;

    /**
     * Stores an empty HashMap when the field is null, so the result itself is never null. A
     * station that is missing from the map still gives null from get.
     */
    public Map<String, ArrayList<NearbyLineInfo>> getRouteForecastInfoMap() {
        if (routeForecastInfoMap == null) {
            routeForecastInfoMap = new HashMap<>();
        }

        return routeForecastInfoMap;
    }

    public void setRouteForecastInfoMap(Map<String, ArrayList<NearbyLineInfo>> routeForecastInfoMap) {
        this.routeForecastInfoMap = routeForecastInfoMap;
    }
}
