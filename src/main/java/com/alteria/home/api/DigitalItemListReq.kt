package com.alteria.home.api

import com.pellato.base.bean.base.NoBase64BasePostEntity

/**
 * 数字人民币页的内容（yctb.digital.item.list）：type 1 活动，2 说明
 */
class DigitalItemListReq(var type: Int) : NoBase64BasePostEntity()
