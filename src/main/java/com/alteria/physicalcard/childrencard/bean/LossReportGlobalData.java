/*
 * Shared constants for loss-report status, page business type and interface field values; the
 * class holds no state.
 */
package com.alteria.physicalcard.childrencard.bean;

//接口常量
public class LossReportGlobalData {
    //挂失状态
    public static final int LOSS_REPORT_OVERTIME = 1;           //上次挂失超时
    public static final int LOSS_REPORT_COMMON = 2;             //常规流程 挂失

    //页面类型
    public static final int BusiTypeApply = 0;                  //儿童卡申领流程
    /**
     * Page types are distinct ints from 0 to 4 and are compared by value.
     */
    public static final int BusiTypeApplyInNewProc = 1;         //新流程儿童卡申领、换卡
    /**
     * PayInfoFragment compares its busiType to this value to hide its toolbar.
     */
    public static final int BusiTypeLossReport = 2;      //儿童卡补卡流程
    public static final int BusiTypeXTCLoss = 3;                //挂失新流程
    public static final int BusiTypeChildApply = 4;              // 老流程儿童卡申领、换卡

    //接口传递字段
    public static final String BUSI_APPLY = "APPLY ";           //儿童卡申领
    public static final String BUSI_LOSTREISSUE = "LOSTREISSUE  ";    //儿童卡补卡
}
