/*
 * Registers the service button item type with an adapter. Only Button items use this layout. The
 * binder loads the icon and name, and a tap either routes by the button's link type or shows its
 * toast through the view model's SimpleToast.
 */
package com.alteria.link

import android.widget.ImageView
import com.alteria.R
import com.alteria.home.api.Button
import com.bumptech.glide.Glide
import com.renvovo.widget.recycleview.adapter.EfficientAdapter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.addItem
import unnamed.routeWithReference

/**
 * 服务按钮：图标与名称；有链接时打开链接，没有时显示按钮的提示
 */
class ServerButtonItemSetup(
    private val fragment: ServerManagerFragment
) : (EfficientAdapter<Any>) -> Unit {

    override fun invoke(p1: EfficientAdapter<Any>) {
        p1.addItem(R.layout.item_home_server_userapps) {
            // Other item types in the same adapter do not match this filter and are left to their
            // own layouts.
            setFilter { data, _ -> data is Button }
            setViewBinder { data, _, _ ->
                val button = data as Button
                val logo = findViewById<ImageView>(R.id.home_server_userApps_img)
                Glide.with(logo.context).load(button.imgUrl).into(logo)
                setText3(R.id.home_server_userApps_name, button.name)
                setItemClickListener { onButtonClick(button) }
            }
        }
    }

    private fun onButtonClick(button: Button) {
        val linkUrl = button.linkUrl
        // With no link and no toast, the tap does nothing.
        if (linkUrl.isNullOrEmpty()) {
            button.toast?.let { fragment.viewModel.simpleToast.show(it) }
        } else {
            // The link type, link, reference and name all go to routeWithReference, which picks
            // the destination.
            ARouter.getInstance().routeWithReference(
                fragment.requireActivity(), button.linkType, linkUrl, button.reference, button.name
            )
        }
    }
}
