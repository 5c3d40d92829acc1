/*
 * Read-only response; welfareList starts empty instead of null.
 */
package com.alteria.home.api

import com.pellato.base.bean.base.BaseResponseEntity

/**
 * 福利专区：标题与福利项
 */
class WelfareResp : BaseResponseEntity() {
    val title: String? = null
    val welfareList: List<Welfare> = emptyList()
}
