/*
 * Recommended goods arrive in data, which starts as an empty list.
 */
package com.alteria.home.api

import com.common.res.http.bean.store.Goods
import com.pellato.base.bean.base.BaseResponseEntity

/**
 * 商城推荐商品
 */
class YctMallGoodsRecommendResp : BaseResponseEntity() {
    val data: List<Goods> = emptyList()
}
