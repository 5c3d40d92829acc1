/*
 * Holds the balance query response: an attach string and a list of AcctInfo entries. The list
 * getter never returns null.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

/**
 * yct币逹账户当前余额查询
 */
public class YctbAcctBalResp extends BaseResponseEntity {
    private String attach;

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    private ArrayList<AcctInfo> accts;

    /**
     * Creates and stores an empty list on first access when none was set. Later calls therefore
     * return the same list, and items added to it stay in this response.
     */
    public ArrayList<AcctInfo> getAccts() {
        if (accts == null) {
            accts = new ArrayList<>();
        }
        return accts;
    }

    /**
     * Passing null puts the list back in the lazy state, and the next getAccts call creates a new
     * empty list.
     */
    public void setAccts(ArrayList<AcctInfo> accts) {
        this.accts = accts;
    }
}
