/*
 * Shared constant values; channel_code, version, charset and sign_type equal the defaults written
 * into BasePostEntity and NoBase64BasePostEntity.
 */
package com.pellato.base.bean.base;

public interface  BasePostEntityConstants {

    String Channel_key = "YOUR_CHANNEL_KEY";

    String channel_code  = "70000016";
    String version= "1.0";
    String charset = "UTF-8";
    String sign_type ="MD5";

    String PREF_COOKIES = "PREF_COOKIES";

    /**
     * app类型
     */
    int app_type =2;

}
