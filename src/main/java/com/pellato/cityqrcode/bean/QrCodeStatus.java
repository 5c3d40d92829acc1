/*
 * String constants for ride-code states: numeric codes stored as strings, plus prefixed names for
 * client-side conditions, so both kinds can be compared with equals against one string field.
 */
package com.pellato.cityqrcode.bean;

public class QrCodeStatus {

    //广州乘车码状态
    //正常
    public static final String QrCode_Normal = "0";
    //未注册
    public static final String QrCode_DoNotRegister = "500404";
    //未签约
    public static final String QrCode_DoNotSign = "500407";
    public static final String QrCode_DoNotSign2 = "842927006";
    //用户状态错误
    public static final String QrCode_UserStatusError = "500408";
    //已过期
    public static final String QrCode_OverDue = "500406";

    //自定义广州乘车码状态
    //微信不是默认支付方式
    public static final String QrCode_WEIXIN_ISNOT_DEFAULT = "CityQrCode_WEIXIN_ISNOT_DEFAULT";
    //微信不可用
    public static final String QrCode_WEIXINBLOCK = "CityQrCode_WEIXINBLOCK";
    //网络错误
    public static final String QrCode_NetErr = "CityQrCode_NetErr";
}
