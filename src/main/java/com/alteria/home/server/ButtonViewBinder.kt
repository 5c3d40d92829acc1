/*
 * Binds a Button to its grid tile. Glide loads imgUrl into the tile's ImageView, the name becomes
 * the label, and a click listener is attached. A click shows the button's toast text when linkUrl
 * is null or empty. Otherwise it goes through ServerFragment.checkSignInBridge, with
 * OpenButtonLink as the signed-in action and SignInStateAction as the other.
 */
package com.alteria.home.server

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.alteria.R
import com.alteria.home.api.Button
import unnamed.ItemBuilder
import unnamed.ViewHolderCreator

/**
 * 渲染按钮网格 tile。点击行为：
 * - 链接为空时，若有 toast 文本则显示；
 * - 否则先检查登录状态，已登录则根据按钮携带的链接/引用导航。
 */
class ButtonViewBinder(
    private val itemBuilder: ItemBuilder<Any>,
    private val fragment: ServerFragment
) : (Any?, Int, ViewHolderCreator<Any>) -> Unit {

    override fun invoke(data: Any?, position: Int, p3: ViewHolderCreator<Any>) {
        // The cast assumes a Button, which ButtonFilter checks for this item type.
        val header=data as Button
        val logo = itemBuilder.findViewById<ImageView>(R.id.home_server_userApps_img)
        Glide.with(logo.context).load(header.imgUrl).into(logo)
        // 设置名称
        itemBuilder.setText3(R.id.home_server_userApps_name, header.name)
        // 路由
        itemBuilder.setItemClickListener {
            onButtonClick(header, fragment, it)
        }
    }

    companion object {
        private fun onButtonClick(header: Button, fragment: ServerFragment, it: View) {
            // When there is no link and toast is also null, the click does nothing.
            if (header.linkUrl.isNullOrEmpty()) {
                header.toast?.also { msg -> fragment.simpleToast.show(msg) }
            } else {

                ServerFragment.checkSignInBridge(
                    fragment,
                    OpenButtonLink(fragment, header),
                    SignInStateAction(fragment)
                )
            }
        }
    }
}
