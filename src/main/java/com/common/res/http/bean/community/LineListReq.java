/*
 * Query parameters for fetching a page of lines. The caller sets page number and size, one of the
 * TYPE_ conditions, and optional line, place and route filters. Each field carries a PostParam
 * name equal to its own field name.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class LineListReq extends BasePostEntity
{
    /**
     * 推荐
     */
    public static final int TYPE_TUIJIAN = 1;
    /**
     * 关注
     */
    public static final int TYPE_GUANZHU = 2;
    /**
     * 入约
     */
    public static final int TYPE_RUYUE = 3;

    @PostParam("lineId")
    private Long lineId;
    @PostParam("startPlace")
    private String startPlace;
    @PostParam("endPlace")
    private String endPlace;
    @PostParam("pageNo")
    private int pageNo;// 页码
    @PostParam("pageSize")
    private int pageSize;// 每页数量
    /**
     * Meant to hold TYPE_TUIJIAN, TYPE_GUANZHU or TYPE_RUYUE; setCondition stores any int without
     * checking it against them.
     */
    @PostParam("condition")
    private int condition;// 查询条件：1-推荐，2-关注，3-入约
    @PostParam("routeUid")
    private String routeUid;
    @PostParam("routeName")
    private String routeName;

    public int getCondition() {
        return condition;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public Long getLineId() {
        return lineId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRouteUid() {
        return routeUid;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRouteUid(String routeUid) {
        this.routeUid = routeUid;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    @Override
    public String toString() {
        return "LineListReq{" +
                "lineId=" + lineId +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", condition=" + condition +
                ", startPlace='" + startPlace + '\'' +
                ", endPlace='" + endPlace + '\'' +
                '}';
    }
}
