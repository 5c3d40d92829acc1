/*
 * Product query response holding one string; unlike the other responses here it extends no base
 * entity.
 */
package com.common.res.http.bean.childrencard;

public class ChildrenCardProductQueryResp {

    /**
     * A plain String, not a list, so any structure inside it is left to the caller.
     */
    private String childrenCardProductsV2;


    public String getChildrenCardProductsV2() {
        return childrenCardProductsV2;
    }

    public void setChildrenCardProductsV2(String childrenCardProductsV2) {
        this.childrenCardProductsV2 = childrenCardProductsV2;
    }
}
