/*
 * Routes with the routeWithReference extension on ARouter, using the hosting activity and the
 * button's link type, link URL, reference and name.
 */
package com.alteria.home.server

import com.alteria.home.api.Button
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.routeWithReference

/**
 * 点击带有链接的按钮且已登录时：通过 unnamed 的扩展进行路由，携带 Activity、链接类型、URL、引用和名称。
 */
class OpenButtonLink(
    private val fragment: ServerFragment,
    private val header: Button
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        // linkUrl is asserted non-null; ButtonViewBinder builds this action only when linkUrl is
        // not empty.
        ARouter.getInstance().routeWithReference(
            fragment.requireActivity(),
            header.linkType,
            header.linkUrl!!,
            header.reference,
            header.name
        )
    }
}
