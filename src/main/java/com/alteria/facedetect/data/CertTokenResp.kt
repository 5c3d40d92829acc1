/*
 * Holds a certificate token, its signature and its expiry as nullable strings, which stay null
 * unless the response fills them.
 */
package com.alteria.facedetect.data

import com.pellato.base.bean.base.BaseResponseEntity

/**
 * 认证证书：certToken 与后台对它的签名 certTokenSignature，expireAt 为失效时间；三者都要有才能拉起 SDK。
 */
class CertTokenResp : BaseResponseEntity() {
    var certToken: String? = null
    var certTokenSignature: String? = null
    var expireAt: String? = null
}
