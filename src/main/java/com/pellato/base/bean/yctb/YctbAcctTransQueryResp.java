/*
 * Holds one page of the transaction flow response: a hasMore flag and the list of YctbAcctFlowInfo
 * records. The list getter never returns null.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

/**
 * 用户账户交易流水
 */
public class YctbAcctTransQueryResp extends BaseResponseEntity {
    /**
     * Defaults to false when not set.
     */
    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    private ArrayList<YctbAcctFlowInfo> flows;

    /**
     * Creates and stores an empty list when none was set, so callers can iterate without a null
     * check. Items added to the returned list stay in this response.
     */
    public ArrayList<YctbAcctFlowInfo> getFlows() {
        if (flows == null) {
            flows = new ArrayList<>();
        }
        return flows;
    }

    public void setFlows(ArrayList<YctbAcctFlowInfo> flows) {
        this.flows = flows;
    }
}
