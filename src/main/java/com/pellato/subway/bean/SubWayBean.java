/*
 * Holds process-wide order details and a reload flag in static fields. Callers read and write
 * these fields directly, with no instance. reset() blanks every order field and re-arms the flag,
 * and stopLoad() and reLoad() switch the flag under a shared lock.
 */
package com.pellato.subway.bean;

import android.annotation.SuppressLint;

import androidx.arch.core.executor.ArchTaskExecutor;

public class SubWayBean {
    private static final Object mDataLock = new Object();
    public static volatile boolean needReload = true;
    /**
     * Starts at Integer.MAX_VALUE widened to long. CityQrCode.adjustS keeps its own separate copy
     * of the same default.
     */
    public static long adjustSeconds = Integer.MAX_VALUE;//默认时间差调整

    public static int mBusiType = 2; //显示的业务类型
    public static String orderType;
    public static String waterNo;
    public static String orderId;
    public static String stationId;
    public static String customerId;
    public static String actionFlag;
    public static String actionType;


    public static class CityQrCode{
        public static long adjustS = Integer.MAX_VALUE;//默认时间差调整
    }

    /**
     * Sets the fields to empty strings, not null, so readers can call string methods on them
     * straight after a reset. It writes needReload without taking mDataLock.
     */
    public static void reset(){
        orderType = "";
        waterNo = "";
        orderId = "";
        stationId = "";
        customerId = "";
        actionFlag = "";
        actionType = "";
        needReload = true;
    }

    /**
     * Takes mDataLock, so it never interleaves with reLoad's write under the same lock.
     */
    public static void stopLoad() {
        synchronized (mDataLock) {
            needReload = false;
        }
    }

    @SuppressLint("RestrictedApi")
    public static void reLoad() {
        synchronized (mDataLock) {
            needReload = true;
        }
        ArchTaskExecutor.getInstance().executeOnDiskIO(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
