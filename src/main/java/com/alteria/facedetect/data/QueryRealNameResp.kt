/*
 * Real-name lookup result: every field defaults to null, so a missing name, ID number or leftover
 * certificate shows up as null.
 */
package com.alteria.facedetect.data

import com.pellato.base.bean.base.BaseResponseEntity

/**
 * 实名信息（yctb.realname.query.v3）：姓名 idname、证件号 idnum；
 * 有未用完的认证证书时一并带回 certToken、certTokenSignature、expireAt。
 */
class QueryRealNameResp : BaseResponseEntity() {
    var idname: String? = null
    var idnum: String? = null
    var certToken: String? = null
    var certTokenSignature: String? = null
    var expireAt: String? = null
}
