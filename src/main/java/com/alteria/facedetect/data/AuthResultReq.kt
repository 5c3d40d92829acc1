/*
 * Request body that reports a finished authentication, tied to it by certToken; the constructor's
 * userId is copied into the userId field inherited from the base entity.
 */
package com.alteria.facedetect.data

import com.pellato.base.bean.base.BasePostEntity

/**
 * 提交微警 SDK 的认证结果（yctb.realname.authResult.nansha），以 certToken 对应本次认证；
 * 调用方用渠道密钥签名（setSign）。
 */
class AuthResultReq(
    userId: String,
    var certType: String,
    var mode: Int,
    var idnum: String,
    var idname: String,
    var certToken: String
) : BasePostEntity() {
    init {
        this.userId = userId
    }
}
