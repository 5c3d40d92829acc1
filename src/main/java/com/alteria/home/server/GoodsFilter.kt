/*
 * Matches adapter data that is a Goods and ignores the position argument.
 */
package com.alteria.home.server

import com.common.res.http.bean.store.Goods

object GoodsFilter : (Any?, Int) -> Boolean {
    override fun invoke(p1: Any?, p2: Int): Boolean = p1 is Goods
}
