/*
 * Serves as the filter that UserAppsItemBuilder installs; the position argument plays no part.
 */
package com.alteria.home.server

import com.common.res.http.bean.app.UserApps

/**
 * 过滤用户应用列表项，只有 [UserApps] 类型的数据会应用此 Builder
 */
object UserAppsFilter : (Any?, Int) -> Boolean {
    override fun invoke(data: Any?, position: Int): Boolean = data is UserApps
}
