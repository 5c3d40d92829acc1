/*
 * Registers the goods item type with an adapter: GoodsFilter chooses which items use this layout,
 * and the binder fills in the image, name and price. A tap asks the view model to check login. A
 * signed-in user opens the goods link in the browser route, and anyone else gets the login prompt
 * from the fragment.
 */
package com.alteria.home.server

import android.os.Bundle
import android.widget.ImageView
import com.alteria.R
import com.bumptech.glide.Glide
import com.common.res.http.bean.store.Goods
import com.renvovo.widget.recycleview.adapter.EfficientAdapter
import unnamed.MoneyFormatter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.addItem

/**
 * 商城推荐列表：商品图、名称、价格；点击后登录用户进入商品页
 */
class StoreListSetup(
    private val fragment: ServerFragment
) : (EfficientAdapter<Any>) -> Unit {

    override fun invoke(p1: EfficientAdapter<Any>) {
        p1.addItem(R.layout.item_home_server_store) {
            setFilter(GoodsFilter)
            setViewBinder { data, _, _ ->
                val goods = data as Goods
                val img = findViewById<ImageView>(R.id.home_server_store_img)
                Glide.with(img.context).load(goods.imgUrl).into(img)
                setText3(R.id.home_server_store_name, goods.name)
                // The price is formatted by the shared MoneyFormatter and then prefixed with the
                // yuan sign.
                setText3(R.id.home_server_store_price, "¥" + MoneyFormatter.getInstance().format(goods.price))
                setItemClickListener { openGoods(goods) }
            }
        }
    }

    private fun openGoods(goods: Goods) {
        fragment.viewModel.checkLogin({
            // When the goods item has no link, the tap does nothing for a signed-in user.
            if (!goods.linkUrl.isNullOrEmpty()) {
                ARouter.getInstance()
                    .build("/webview/BrowserActivity")
                    .with(Bundle().apply { putString("URL", goods.linkUrl) })
                    .navigation(fragment.requireActivity())
            }
        }, {
            fragment.loginUtil2.showLogin(true)
        })
    }
}
