/*
 * Process-wide static store for one reissue order being assembled. Every field is static, so all
 * callers share a single copy that lasts as long as the class stays loaded, and each setter call
 * overwrites whatever an earlier caller stored. Values are set step by step through static setters
 * and read back the same way, and clean() puts most fields back to empty strings, false or zero.
 * It holds the same data as ReportLossEntity minus the status description, insurance fee and flag,
 * and card type. The class is marked @Deprecated, so the compiler warns at each use.
 */
package com.alteria.studentcard.bean;

//这里用静态存放补办卡提交订单信息
//请慎用
@Deprecated
public class ReportLossInfo {

    /**
     * Before any setter or clean() runs, the String fields are null, schoolType and transBalance
     * are 0, and isFromList is false.
     */
    private static boolean isFromList = false;
    private static String name;
    private static String idNumber;
    private static String school;
    private static String picBackUrl;
    private static String picPostUrl;

    //余额补偿区域
    private static String balTransCardNumber;//用于余额补偿的卡号
    private static String lostCardNumber;//补卡原卡号
    private static String postAddress;//收货地址
    private static String receiverAddress;
    private static String payChannel;
    private static String receiverName;//收货人
    private static String receiverTel;//收货人电话
    private static String mailId;//选邮寄ID
    private static long schoolType;
    private static String schoolDistrict;//区域
    private static String lostReissueId;//挂失补办Id
    private static String lostRegisterId;//挂失管理Id
    private static int transBalance;//待补余额
    private static String failReason;//失败原因
    private static String createTime;
    /**
     * Read and written through isIsCardAvailable and setIsCardAvailable.
     */
    private static boolean isCardAvailable;//卡是否可用

    public static String getReceiverName() {
        return receiverName;
    }

    public static void setReceiverName(String receiverName) {
        ReportLossInfo.receiverName = receiverName;
    }

    public static String getReceiverTel() {
        return receiverTel;
    }

    public static void setReceiverTel(String receiverTel) {
        ReportLossInfo.receiverTel = receiverTel;
    }

    public static String getMailId() {
        return mailId;
    }

    public static void setMailId(String mailId) {
        ReportLossInfo.mailId = mailId;
    }

    public static long getSchoolType() {
        return schoolType;
    }

    public static void setSchoolType(long schoolType) {
        ReportLossInfo.schoolType = schoolType;
    }

    public static String getSchoolDistrict() {
        return schoolDistrict;
    }

    public static void setSchoolDistrict(String schoolDistrict) {
        ReportLossInfo.schoolDistrict = schoolDistrict;
    }

    /**
     * The accessor names keep the field's "is" prefix, which gives isIsFromList and setIsFromList.
     */
    public static boolean isIsFromList() {
        return isFromList;
    }

    public static void setIsFromList(boolean isFromList) {
        ReportLossInfo.isFromList = isFromList;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        ReportLossInfo.name = name;
    }

    public static String getIdNumber() {
        return idNumber;
    }

    public static void setIdNumber(String idNumber) {
        ReportLossInfo.idNumber = idNumber;
    }

    public static String getSchool() {
        return school;
    }

    public static void setSchool(String school) {
        ReportLossInfo.school = school;
    }

    public static String getPicBackUrl() {
        return picBackUrl;
    }

    public static void setPicBackUrl(String picBackUrl) {
        ReportLossInfo.picBackUrl = picBackUrl;
    }

    public static String getPicPostUrl() {
        return picPostUrl;
    }

    public static void setPicPostUrl(String picPostUrl) {
        ReportLossInfo.picPostUrl = picPostUrl;
    }

    public static String getBalTransCardNumber() {
        return balTransCardNumber;
    }

    public static void setBalTransCardNumber(String balTransCardNumber) {
        ReportLossInfo.balTransCardNumber = balTransCardNumber;
    }

    public static String getLostCardNumber() {
        return lostCardNumber;
    }

    public static void setLostCardNumber(String lostCardNumber) {
        ReportLossInfo.lostCardNumber = lostCardNumber;
    }

    public static String getPostAddress() {
        return postAddress;
    }

    public static void setPostAddress(String postAddress) {
        ReportLossInfo.postAddress = postAddress;
    }

    public static String getPayChannel() {
        return payChannel;
    }

    public static void setPayChannel(String payChannel) {
        ReportLossInfo.payChannel = payChannel;
    }

    public static String getLostReissueId() {
        return lostReissueId;
    }

    public static void setLostReissueId(String lostReissueId) {
        ReportLossInfo.lostReissueId = lostReissueId;
    }

    public static String getLostRegisterId() {
        return lostRegisterId;
    }

    public static void setLostRegisterId(String lostRegisterId) {
        ReportLossInfo.lostRegisterId = lostRegisterId;
    }

    public static int getTransBalance() {
        return transBalance;
    }

    public static void setTransBalance(int transBalance) {
        ReportLossInfo.transBalance = transBalance;
    }

    public static String getFailReason() {
        return failReason;
    }

    public static void setFailReason(String failReason) {
        ReportLossInfo.failReason = failReason;
    }

    public static String getCreateTime() {
        return createTime;
    }

    public static void setCreateTime(String createTime) {
        ReportLossInfo.createTime = createTime;
    }

    public static String getReceiverAddress() {
        return receiverAddress;
    }

    public static void setReceiverAddress(String receiverAddress) {
        ReportLossInfo.receiverAddress = receiverAddress;
    }

    public static boolean isIsCardAvailable() {
        return isCardAvailable;
    }

    public static void setIsCardAvailable(boolean isCardAvailable) {
        ReportLossInfo.isCardAvailable = isCardAvailable;
    }

    /**
     * Resets the order fields, and Strings become "" rather than null. For example, getName()
     * returns null before the first set but an empty string after clean(). isFromList becomes
     * false, and schoolType and transBalance become 0.
     */
    public static void clean() {
        isFromList = false;
        name = "";
        idNumber = "";
        school = "";
        picBackUrl = "";
        picPostUrl = "";

        lostCardNumber = "";
        balTransCardNumber = "";
        postAddress = "";
        receiverAddress = "";

        payChannel = "";
        receiverName = "";  //收货人
        receiverTel = "";
        mailId = "";

        schoolType = 0;
        schoolDistrict = "";

        lostReissueId = "";
        lostRegisterId = "";
        transBalance = 0;
        failReason = "";
        createTime = "";
    }

    /**
     * Public and static, so any code can overwrite the fee directly without calling setOrderFee.
     * It holds -1 from class initialization until assigned.
     */
    public static int orderFee = -1;//订单的费用

    public static int getOrderFee() {
        return orderFee;
    }

    public static void setOrderFee(int orderFee) {
        ReportLossInfo.orderFee = orderFee;
    }
}
