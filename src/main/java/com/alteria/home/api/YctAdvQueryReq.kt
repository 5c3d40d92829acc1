package com.alteria.home.api

import com.pellato.base.bean.base.NoBase64BasePostEntity

/**
 * 广告查询（yct.advert.query）：渠道、栏位、线路、城市；user_id 与 sign 在发送前设置
 */
class YctAdvQueryReq(
    var channel: String? = null,
    var column: String? = null,
    var lineId: String? = null,
    var city: String? = null
) : NoBase64BasePostEntity()
