/*
 * Response that carries insurance orders in two lists, finOrders and susOrders, as sketched below.
 */
package com.pellato.usercenter.bean.insurance;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class InsuranceQueryResp extends NoBase64BaseResponseEntity {

    /**
     * "finOrders": [],
     * "susOrders": []
     */

    private ArrayList<InsuranceOrder> finOrders;
    private ArrayList<InsuranceOrder> susOrders;

    public InsuranceQueryResp() {

    }

    /**
     * Creates and stores an empty list when the field is null, so loops over the result need no
     * null check.
     */
    public ArrayList<InsuranceOrder> getFinOrders() {
        if (finOrders == null) {
            finOrders = new ArrayList<>();
        }
        return finOrders;
    }

    /**
     * Same on-demand empty list as getFinOrders.
     */
    public ArrayList<InsuranceOrder> getSusOrders() {
        if (susOrders == null) {
            susOrders = new ArrayList<>();
        }
        return susOrders;
    }

    public void setFinOrders(ArrayList<InsuranceOrder> finOrders) {
        this.finOrders = finOrders;
    }

    public void setSusOrders(ArrayList<InsuranceOrder> susOrders) {
        this.susOrders = susOrders;
    }
}
