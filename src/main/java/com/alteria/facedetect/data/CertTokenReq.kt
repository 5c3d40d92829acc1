package com.alteria.facedetect.data

import com.pellato.base.bean.base.BasePostEntity

/**
 * 申请微警 SDK 认证证书（yctb.realname.get.certToken）。
 * certType 为接入方式（如 "SdkRegular"），bizId 为业务说明，mode 为认证模式（66 人像比对、64 证件照）。
 */
class CertTokenReq(
    var certType: String,
    var bizId: String,
    var mode: Int
) : BasePostEntity()
