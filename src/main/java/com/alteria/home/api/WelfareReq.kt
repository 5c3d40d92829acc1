package com.alteria.home.api

import com.pellato.base.bean.base.NoBase64BasePostEntity

/**
 * 福利专区查询（yctb.welfare.zone.query）
 */
class WelfareReq(
    var enabled: Boolean,
    var type: Int
) : NoBase64BasePostEntity()
