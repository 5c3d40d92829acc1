package com.alteria.home.api

import com.pellato.base.bean.base.NoBase64BasePostEntity

/**
 * 按钮列表（yctb.app.button.list）：按分组名与类型查询
 */
class ButtonListReq(
    var name: String,
    var type: Int
) : NoBase64BasePostEntity()
