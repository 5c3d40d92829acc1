/*
 * Holds one constant, mId, which YctbMrtTransUpReq uses as the default value of its qrIssuer
 * field.
 */
package com.common.res.http.bean.subway;

public class CodeIssuer {
    // 码发行方
    public static final String mId = "10001000";
}
