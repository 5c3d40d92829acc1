// Stand-in for the Baidu search SDK's PoiResult (com.baidu.mapapi, not served): one page of places.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> pois;
    private final int totalPoiNum;
    private final int currentPageNum;
    private final int pageCapacity;

    PoiResult(List<PoiInfo> pois, int totalPoiNum, int currentPageNum, int pageCapacity) {
        this.pois = pois;
        this.totalPoiNum = totalPoiNum;
        this.currentPageNum = currentPageNum;
        this.pageCapacity = pageCapacity;
        this.error = totalPoiNum == 0 ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<PoiInfo> getAllPoi() {
        return pois;
    }

    public int getTotalPoiNum() {
        return totalPoiNum;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public int getCurrentPageCapacity() {
        return pageCapacity;
    }

    /**
     * Computed here, where the SDK's result stores it: 23 places at 10 a page give (23 + 9) / 10 =
     * 3 pages.
     */
    public int getTotalPageNum() {
        return (totalPoiNum + pageCapacity - 1) / pageCapacity;
    }
}
