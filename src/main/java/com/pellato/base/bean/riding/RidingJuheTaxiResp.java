/*
 * Holds the answer of a taxi ride request: the URLs, a third-party token, the current order, and a
 * flag saying whether an order is in progress. It has no logic of its own and is only filled and
 * read through its accessors.
 */
package com.pellato.base.bean.riding;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class RidingJuheTaxiResp extends NoBase64BaseResponseEntity {

    private String listUrl;
    private String thirdToken;
    private String url;
    private RidingJuheTaxiOrder userCarOrder;
    /**
     * A primitive boolean, so it reads false until a value is set.
     */
    private boolean orderInPro;

    public String getListUrl() {
        return listUrl;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public String getUrl() {
        return url;
    }

    public RidingJuheTaxiOrder getUserCarOrder() {
        return userCarOrder;
    }

    public boolean isOrderInPro() {
        return orderInPro;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    public void setOrderInPro(boolean orderInPro) {
        this.orderInPro = orderInPro;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserCarOrder(RidingJuheTaxiOrder userCarOrder) {
        this.userCarOrder = userCarOrder;
    }
}
