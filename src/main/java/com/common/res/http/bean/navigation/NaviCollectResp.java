/*
 * Response holding the list of the user's common addresses.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

/**
 * 公共地址查询结果
 * commAddress	    公共地址列表
 */
public class NaviCollectResp extends NoBase64BaseResponseEntity {
    private ArrayList<NaviCollectInfo> commAddress;

    /**
     * Never returns null: a missing list is replaced by an empty ArrayList stored on the object,
     * so later calls return that same list.
     */
    public ArrayList<NaviCollectInfo> getCommAddress() {
        if (commAddress == null) {
            commAddress = new ArrayList<>();
        }
        return commAddress;
    }

    public void setCommAddress(ArrayList<NaviCollectInfo> commAddress) {
        this.commAddress = commAddress;
    }
}
