/*
 * A plain bean pairing a product id with a count; YctbgbcardordergenReq carries a list of these as
 * its orderInfos.
 */
package com.common.res.http.bean.store;

public class OrderInfo {

    /**
     * Defaults to 0 until setNum is called.
     */
    private int num;
    private long productId;

    public int getNum() {
        return num;
    }

    public long getProductId() {
        return productId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
