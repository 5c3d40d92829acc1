/*
 * Holds one month's bill entry: a month string and the web address of its bill. Both are stored
 * without format checks and stay null until set.
 */
package com.common.res.http.bean.server;

/**
 * 账单信息类，服务页信息返回
 */

public class MonthBill {
    private String month;
    private String billWebUrl;

    public String getBillWebUrl() {
        return billWebUrl;
    }

    public String getMonth() {
        return month;
    }

    public void setBillWebUrl(String billWebUrl) {
        this.billWebUrl = billWebUrl;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
