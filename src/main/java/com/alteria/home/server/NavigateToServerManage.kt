/*
 * Opens the /manage/ServerActivity route through ARouter. It passes the clicked UserApps item's
 * name as selectBroad, and the name of the last entry in the view model's userApps list as
 * lastItemName.
 */
package com.alteria.home.server

import com.common.res.http.bean.app.UserApps
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 此 item 被点击且用户已登录：拿到列表，导航到管理页，并携带当前点击项与最后一项
 * 的名称。
 */
class NavigateToServerManage(
    private val fragment: ServerFragment,
    private val data: Any?
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        val userApps = fragment.viewModel.userApps().value as ArrayList<UserApps>
        // This is the last index, so a list of 3 apps gives 2.
        val itemNameLast = userApps.size.minus(1)
        ARouter.getInstance().build("/manage/ServerActivity")
            .withString("selectBroad", (data as UserApps).itemName)
            .withString("lastItemName", userApps[itemNameLast].itemName)
            .navigation()
    }
}
