/*
 * Binds a UserApps entry to its grid cell. Glide loads logoUrl into the ImageView, itemName
 * becomes the label, and a click listener is set. Clicks go through
 * ServerFragment.checkSignInBridge, with NavigateToServerManage on the signed-in path and
 * SignInStateAction on the other.
 */
package com.alteria.home.server

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.common.res.http.bean.app.UserApps
import com.alteria.R
import unnamed.ItemBuilder
import unnamed.ViewHolderCreator

/**
 * 渲染用户应用网格项。
 *
 * - 通过 Glide 加载 logo。
 * - 应用名称。
 * - 点击时先检查登录状态，已登录则导航到 Manage Server。
 */
class UserAppsViewBinder(
    private val itemBuilder: ItemBuilder<Any>,
    private val fragment: ServerFragment
) : (Any?, Int, ViewHolderCreator<Any>) -> Unit {

    override fun invoke(data: Any?, p2: Int, p3: ViewHolderCreator<Any>) {
        // The cast assumes UserApps, which UserAppsFilter checks for this item type.
        val userApps = data as UserApps
        // 加载应用 logo
        val logo = itemBuilder.findViewById<ImageView>(R.id.home_server_userApps_img)
        Glide.with(logo.context).load(userApps.logoUrl).into(logo)
        // 设置名称
        itemBuilder.setText3(R.id.home_server_userApps_name, userApps.itemName)
        userApps.itemName
        // 点击监听器
        itemBuilder.setItemClickListener {
            openWithSignInCheck(fragment, data, it)
        }


    }

    companion object {
        private fun openWithSignInCheck(fragment: ServerFragment, data: Any?, it: View) {
            // The raw data is passed on as is, and NavigateToServerManage casts it to UserApps
            // again.
            ServerFragment.checkSignInBridge(
                fragment,
                NavigateToServerManage(fragment, data),
                SignInStateAction(fragment)
            )
        }
    }
}
