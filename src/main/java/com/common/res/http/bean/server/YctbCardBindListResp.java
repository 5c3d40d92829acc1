/*
 * Holds the bound-card list response: an attach string, an int real-name sync flag and a list of
 * BindCardInfo. getRecords never returns null. On a call with no list, it stores a new empty
 * ArrayList and returns that same instance afterwards.
 */
package com.common.res.http.bean.server;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YctbCardBindListResp extends BaseResponseEntity{
    private String attach;
    /**
     * A primitive int, so it reads 0 when the response leaves it out.
     */
    private int realName_sync_flag;
    private ArrayList<BindCardInfo> records;

    public String getAttach() {
        return attach;
    }

    public int getRealName_sync_flag() {
        return realName_sync_flag;
    }

    public ArrayList<BindCardInfo> getRecords() {
        if(records==null){
            records=new ArrayList<>();
        }
        return records;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setRealName_sync_flag(int realName_sync_flag) {
        this.realName_sync_flag = realName_sync_flag;
    }

    public void setRecords(ArrayList<BindCardInfo> records) {
        this.records = records;
    }
}
