/*
 * One button group; buttonList may be null, and ServerViewModel treats null as an empty list.
 */
package com.alteria.home.api

import com.pellato.base.bean.base.BaseResponseEntity

/**
 * 一组按钮：分组名、分组提示与按钮
 */
class ButtonListResp : BaseResponseEntity() {
    var name: String? = null
    var toast: String? = null
    var buttonList: List<Button>? = null
}
