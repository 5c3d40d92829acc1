/*
 * Holds a single bill page URL string with a plain getter and setter.
 */
package com.common.res.http.bean.bill;

/**
 * 账单月份bean
 */
public class MonthBill<billWebUrl> {
    private String billWebUrl;

    public String getBillWebUrl() {
        return billWebUrl;
    }

    //账单页面URL
    public void setBillWebUrl(String billWebUrl) {
        this.billWebUrl = billWebUrl;
    }
}
