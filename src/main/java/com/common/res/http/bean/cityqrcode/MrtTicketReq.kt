package com.common.res.http.bean.cityqrcode

import com.pellato.base.bean.base.NoBase64BasePostEntity

/**
 * 地铁票入参
 * */
class MrtTicketReq(
    var codeIssuerId: String = ""//票卡标识码
): NoBase64BasePostEntity()
