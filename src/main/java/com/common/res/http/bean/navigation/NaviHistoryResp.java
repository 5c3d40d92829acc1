/*
 * History response carrying a type string, a hasMore flag, a list of POI search entries and a list
 * of route plan entries.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

//参数名	参数类型	参数说明
//type	String	历史记录类型
//routesSearchHs	array	线路历史记录
//poiSearchHis	array	POI历史记录
//hasMore	Boolean	是否有更多
public class NaviHistoryResp extends NoBase64BaseResponseEntity {
    private String type;

    /**
     * Boxed Boolean, so it is null when absent, and unboxing it straight into a boolean would
     * throw a NullPointerException.
     */
    private Boolean hasMore;

    private ArrayList<NaviSearchHistoryInfo> poiSearchHis;

    private ArrayList<RoutePlanHistoryInfo> routesSearchHs;

    public Boolean getHasMore() {
        return hasMore;
    }

    /**
     * Both list getters replace a null list with a new empty ArrayList and keep it. Callers can
     * therefore iterate without a null check, and items they add go into the stored list.
     */
    public ArrayList<NaviSearchHistoryInfo> getPoiSearchHis() {
        if (poiSearchHis == null) {
            poiSearchHis = new ArrayList<>();
        }
        return poiSearchHis;
    }

    public ArrayList<RoutePlanHistoryInfo> getRoutesSearchHs() {
        if (routesSearchHs == null) {
            routesSearchHs = new ArrayList<>();
        }
        return routesSearchHs;
    }

    public String getType() {
        return type;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPoiSearchHis(ArrayList<NaviSearchHistoryInfo> poiSearchHis) {
        this.poiSearchHis = poiSearchHis;
    }

    public void setRoutesSearchHs(ArrayList<RoutePlanHistoryInfo> routesSearchHs) {
        this.routesSearchHs = routesSearchHs;
    }

    public void setType(String type) {
        this.type = type;
    }
}
