/*
 * Holds the state of one child card loss-report and reissue flow in static fields, so every caller
 * in the process reads and writes one shared copy through static getters and setters. clean()
 * resets most fields to empty strings, zero or false before a new flow is filled in.
 * isCardAvailable and orderFee are not reset by clean() and keep their last values. There are no
 * instances; each field has its own setter and getter.
 */
package com.alteria.physicalcard.childrencard.bean;

// 儿童卡补换卡信息类
public class ReportLossInfo {

    /**
     * Not reset by clean(); it reads false only until first set in the process.
     */
    private static boolean isCardAvailable;           // 卡片是否可用
    private static String lostRegisterId;      // 挂失申请id
    private static String lostReissueId;     // 补卡申请id
    private static String name;
    private static String idNumber;
    private static String school;
    private static String picPostUrl;
    private static String picBackUrl;
    private static String balTransCardNumber;         // 转入卡片卡号
    private static String lostCardNumber;
    private static String receiverName;       // 收件人名
    private static String receiverTel;        // 收件人电话
    private static String receiverAddress;    // 收件人地址
    private static String postAddress;
    private static String payChannel;         // 支付渠道
    private static String mailId;             // 邮单号
    /**
     * Public, and also reachable through setOrderFee and getOrderFee; it starts at -1, and because
     * clean() leaves it alone, a value from an earlier flow stays after a reset.
     */
    public static int orderFee = -1;              // 订单费用
    /**
     * An int set by setTransBalance; clean() puts it back to 0.
     */
    private static int transBalance;          // 转移余额
    private static String createTime;             // 创建时间
    private static String failReason;                 // 挂失、补卡失败的原因
    private static String schoolDistrict;    // 入学地所在区
    /**
     * A long, unlike the int schoolType in ApplyRecordsBean; clean() puts it back to 0.
     */
    private static long schoolType = 0;

    /**
     * Reset to false by clean(), so entry from the list has to be set again for each flow.
     */
    private static boolean isFromList = false;        // 是否从列表点击进入
    /**
     * Strings become "" rather than null, so after clean() string getters return empty strings,
     * while before the first clean() or setter they return null.
     */
    public static void clean() {
        isFromList = false;

        name = "";                   // 学生姓名
        idNumber = "";               // 身份证号
        school = "";                 // 学校名
        picBackUrl = "";
        picPostUrl = "";
        lostCardNumber = "";         // 丢失卡片单号
        balTransCardNumber = "";     // 转入卡片卡号
        postAddress = "";            // 邮寄区域
        receiverAddress = "";        // 收信地址
        payChannel = "";             // 支付渠道
        receiverName = "";           // 收件人姓名
        receiverTel = "";            // 收件人电话
        mailId = "";                // 邮单号

        schoolType = 0;                 // 上学状态
        schoolDistrict = "";       // 学校地区
        lostReissueId = "";           // 补换卡申领单id
        lostRegisterId = "";          // 挂失登记id
        transBalance = 0;      // 转入金额
        failReason = "";               // 挂失、补卡失败的原因
        createTime = "";               // 创建挂失登记时间
    }

    /**
     * Takes a long to match the field; no range is checked.
     */
    public static void setSchoolType(long schoolType) {
        ReportLossInfo.schoolType = schoolType;
    }

    public static void setIsCardAvailable(boolean isCardAvailable) {
        ReportLossInfo.isCardAvailable = isCardAvailable;
    }

    public static void setIsFromList(boolean isFromList) {
        ReportLossInfo.isFromList = isFromList;
    }

    public static void setLostRegisterId(String lostRegisterId) {
        ReportLossInfo.lostRegisterId = lostRegisterId;
    }

    public static void setLostReissueId(String lostReissueId) {
        ReportLossInfo.lostReissueId = lostReissueId;
    }

    public static void setName(String name) {
        ReportLossInfo.name = name;
    }

    public static void setIdNumber(String idNumber) {
        ReportLossInfo.idNumber = idNumber;
    }

    public static void setSchool(String school) {
        ReportLossInfo.school = school;
    }

    public static void setPicPostUrl(String picPostUrl) {
        ReportLossInfo.picPostUrl = picPostUrl;
    }

    public static void setPicBackUrl(String picBackUrl) {
        ReportLossInfo.picBackUrl = picBackUrl;
    }

    public static void setBalTransCardNumber(String balTransCardNumber) {
        ReportLossInfo.balTransCardNumber = balTransCardNumber;
    }

    public static void setLostCardNumber(String lostCardNumber) {
        ReportLossInfo.lostCardNumber = lostCardNumber;
    }

    public static void setReceiverName(String receiverName) {
        ReportLossInfo.receiverName = receiverName;
    }

    public static void setReceiverTel(String receiverTel) {
        ReportLossInfo.receiverTel = receiverTel;
    }

    public static void setReceiverAddress(String receiverAddress) {
        ReportLossInfo.receiverAddress = receiverAddress;
    }

    public static void setPostAddress(String postAddress) {
        ReportLossInfo.postAddress = postAddress;
    }

    public static void setPayChannel(String payChannel) {
        ReportLossInfo.payChannel = payChannel;
    }

    public static void setMailId(String mailId) {
        ReportLossInfo.mailId = mailId;
    }

    /**
     * Same effect as assigning the public orderFee field directly.
     */
    public static void setOrderFee(int orderFee) {
        ReportLossInfo.orderFee = orderFee;
    }

    public static void setTransBalance(int transBalance) {
        ReportLossInfo.transBalance = transBalance;
    }

    public static void setCreateTime(String createTime) {
        ReportLossInfo.createTime = createTime;
    }

    public static void setFailReason(String failReason) {
        ReportLossInfo.failReason = failReason;
    }

    public static void setSchoolDistrict(String schoolDistrict) {
        ReportLossInfo.schoolDistrict = schoolDistrict;
    }

    /**
     * Getters return the shared static value, so a change made by any setter is seen by every
     * caller.
     */
    public static String getLostRegisterId() {
        return lostRegisterId;
    }

    public static String getLostReissueId() {
        return lostReissueId;
    }

    public static String getName() {
        return name;
    }

    public static String getIdNumber() {
        return idNumber;
    }

    public static String getSchool() {
        return school;
    }

    public static String getPicPostUrl() {
        return picPostUrl;
    }

    public static String getPicBackUrl() {
        return picBackUrl;
    }

    public static String getBalTransCardNumber() {
        return balTransCardNumber;
    }


    public static String getLostCardNumber() {
        return lostCardNumber;
    }

    public static String getReceiverName() {
        return receiverName;
    }

    public static String getReceiverTel() {
        return receiverTel;
    }

    public static String getReceiverAddress() {
        return receiverAddress;
    }

    public static String getPostAddress() {
        return postAddress;
    }

    public static String getPayChannel() {
        return payChannel;
    }

    public static String getMailId() {
        return mailId;
    }

    public static int getOrderFee() {
        return orderFee;
    }

    public static int getTransBalance() {
        return transBalance;
    }

    public static String getCreateTime() {
        return createTime;
    }

    public static String getFailReason() {
        return failReason;
    }

    public static String getSchoolDistrict() {
        return schoolDistrict;
    }

    public static long getSchoolType() {
        return schoolType;
    }

    /**
     * isIsFromList and isIsCardAvailable keep a doubled prefix in their names; both return the
     * static flag as last set or reset.
     */
    public static boolean isIsFromList() {
        return isFromList;
    }

    public static boolean isIsCardAvailable() {
        return isCardAvailable;
    }
}
