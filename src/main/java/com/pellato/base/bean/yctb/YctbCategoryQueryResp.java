/*
 * Holds the transaction category query response as a list of YctbCategoryInfo. The list getter
 * creates an empty list when none is present.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YctbCategoryQueryResp extends BaseResponseEntity {

    private ArrayList<YctbCategoryInfo> userAcctTransCategorys;

    /**
     * Never returns null. The first call on an unset list stores a new empty list, and later calls
     * return that same list.
     */
    public ArrayList<YctbCategoryInfo> getUserAcctTransCategorys() {
        if (userAcctTransCategorys == null) {
            userAcctTransCategorys = new ArrayList<>();
        }
        return userAcctTransCategorys;
    }

    public void setUserAcctTransCategorys(ArrayList<YctbCategoryInfo> userAcctTransCategorys) {
        this.userAcctTransCategorys = userAcctTransCategorys;
    }
}
