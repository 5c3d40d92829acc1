/*
 * One page of ride orders returned by the order query.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.List;

public class YctbMrtOrderQryResp extends NoBase64BaseResponseEntity {
    /**
     * orders is null until set; hasMore is a primitive boolean, so it reads false when absent, and
     * its getter follows the isX form.
     */
    private List<SubwayOrder> orders;
    private boolean hasMore;

    public List<SubwayOrder> getOrders() {
        return orders;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOrders(List<SubwayOrder> orders) {
        this.orders = orders;
    }
}
