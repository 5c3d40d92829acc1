/*
 * Holds the result of the real-name sync query: an id number, a name, an int sync flag and a list
 * of CardInfo records. getRecords never returns null. If no list was set, it stores a new empty
 * one and returns it, so items added through it stay in the object.
 */
package com.common.res.http.bean.server;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class CardRealNameSyncQueryResp extends BaseResponseEntity{
    private String idnum;
    private String name;
    /**
     * A primitive int, so an absent flag reads as 0. Its values are not defined in this class.
     */
    private int realName_sync_flag;
    private ArrayList<CardInfo> records;

    public String getIdnum() {
        return idnum;
    }

    public String getName() {
        return name;
    }

    public int getRealName_sync_flag() {
        return realName_sync_flag;
    }

    public ArrayList<CardInfo> getRecords() {
        if(records==null){
            records=new ArrayList<>();
        }
        return records;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealName_sync_flag(int realName_sync_flag) {
        this.realName_sync_flag = realName_sync_flag;
    }

    public void setRecords(ArrayList<CardInfo> records) {
        this.records = records;
    }
}
