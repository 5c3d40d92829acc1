/*
 * Reply holding four int counts, and because they are primitives each one reads 0 when absent from
 * the response.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class YctbMrtSupplyResp extends NoBase64BaseResponseEntity {
    /**
     * The counts form pairs by a prefix letter, d and m, each pair having a refresh count and a
     * supply count.
     */
    private int dRefreshCount;
    private int dSupplyCount;
    private int mRefreshCount;
    private int mSupplyCount;

    /**
     * The accessors keep the lowercase prefix letter, as in getdRefreshCount, so renaming a field
     * or an accessor should change both together to keep their names matched.
     */
    public int getdRefreshCount() {
        return dRefreshCount;
    }

    public int getdSupplyCount() {
        return dSupplyCount;
    }

    public int getmRefreshCount() {
        return mRefreshCount;
    }

    public int getmSupplyCount() {
        return mSupplyCount;
    }

    public void setdRefreshCount(int dRefreshCount) {
        this.dRefreshCount = dRefreshCount;
    }

    public void setdSupplyCount(int dSupplyCount) {
        this.dSupplyCount = dSupplyCount;
    }

    public void setmRefreshCount(int mRefreshCount) {
        this.mRefreshCount = mRefreshCount;
    }

    public void setmSupplyCount(int mSupplyCount) {
        this.mSupplyCount = mSupplyCount;
    }
}
