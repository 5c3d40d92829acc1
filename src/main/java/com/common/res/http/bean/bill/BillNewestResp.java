/*
 * Response holding a list of MonthBill entries; the list is null until set and is stored and
 * returned by reference.
 */
package com.common.res.http.bean.bill;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class BillNewestResp extends BaseResponseEntity {
    //账单月份列表
    private List<MonthBill> monthBiils;

    public List<MonthBill> getMonthBiils() {
        return monthBiils;
    }

    public void setMonthBills(List<MonthBill> monthBiils) {
        this.monthBiils = monthBiils;
    }
}
