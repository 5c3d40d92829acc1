/*
 * One content item; every field is a nullable string that stays null unless the response fills it.
 */
package com.alteria.home.api

import com.pellato.base.bean.base.BaseResponseEntity

/**
 * 数字人民币页的一项内容：标题、两段文字、图标与链接
 */
class DigitalItemListResp : BaseResponseEntity() {
    var title: String? = null
    var word1: String? = null
    var word2: String? = null
    var imgUrl: String? = null
    var linkUrl: String? = null
}
