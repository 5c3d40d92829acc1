/*
 * Holds shared static string constants for an app ID, an RSA key, a merchant number and a 3DES
 * key, read as class fields without creating an instance.
 */
package com.pellato.base.bean.paymanage;

/**
 * 京东会员绑定会员需要的参数
 */
public class JDPayParam {
    public static final String appId = "YOUR_JD_APP_ID";// APP ID
    public static final String privateRSA = "YOUR_JD_RSA_KEY";// RSA密钥
    public static final String merchant = "YOUR_JD_MERCHANT_NO";// merchant
    public static final String des3Key = "YOUR_JD_DES3_KEY";// 3DES密钥
}
