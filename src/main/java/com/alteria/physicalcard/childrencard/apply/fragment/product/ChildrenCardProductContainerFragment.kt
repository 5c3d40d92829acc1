/*
 * Lets the user pick a children's card face, grouped by card type. initData sets the title and
 * back click. It then either queries products from ChildrenCardApi or, when a map from an earlier
 * load is already held, rebuilds the pager from that map. A successful response is parsed from its
 * JSON field into an ordered map from type to products, and setupPager turns each key into a tab
 * and page. The selection and preview callbacks arrive only through newInstance and are read
 * through the getters. The single pending request is cancelled before a reload and on destroy.
 */
package com.alteria.physicalcard.childrencard.apply.fragment.product

import android.widget.TextView
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.alteria.physicalcard.bindcard.R
import com.alteria.physicalcard.childrencard.apply.fragment.product.adapter.ViewPager2FragmentAdapter
import com.common.res.http.bean.childrencard.ChildrenCardProduct
import com.common.res.http.bean.childrencard.ChildrenCardProductQueryReq
import com.common.res.http.bean.childrencard.ChildrenCardProductQueryResp
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellato.base.baseview.StatusFragment
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import unnamed.ChildrenCardApi

/**
 * 儿童卡卡面选择：按卡类分页，每页一个卡面列表；选中卡面交给 productSelector，查看样图交给 imagePreview
 */
class ChildrenCardProductContainerFragment : StatusFragment() {

    /** 选中一个卡面 */
    fun interface ProductSelector {
        fun selectProduct(product: ChildrenCardProduct)
    }

    /** 查看卡面样图（逗号分隔的图片地址） */
    fun interface ImagePreview {
        fun showImages(imgUrls: String)
    }

    companion object {
        /**
         * The callbacks are not stored in arguments, so only instances built here have them; a
         * fragment recreated by the system would throw UninitializedPropertyAccessException on
         * either getter.
         */
        fun newInstance(productSelector: ProductSelector, imagePreview: ImagePreview): ChildrenCardProductContainerFragment {
            return ChildrenCardProductContainerFragment().apply {
                this.productSelector = productSelector
                this.imagePreview = imagePreview
            }
        }
    }

    private lateinit var productSelector: ProductSelector
    private lateinit var imagePreview: ImagePreview

    /** 卡类 -> 卡面，按服务端下发的顺序 */
    private var cardProductMap: LinkedHashMap<String, List<ChildrenCardProduct>> = LinkedHashMap()
    /**
     * Holds the latest request so that loadProducts and onDestroy can cancel it.
     */
    private var subscriber: BaseSubscriber<ChildrenCardProductQueryResp>? = null

    fun getProductSelector(): ProductSelector = productSelector

    fun getImagePreview(): ImagePreview = imagePreview

    override fun getLayoutId(): Int = R.layout.fragment_childrencard_productcontainer

    override fun initData() {
        view?.findViewById<TextView>(R.id.global_title)?.text = "儿童卡申办"
        bindClick(R.id.global_toolbar)
        // 已加载过的卡面不再请求
        if (cardProductMap.isEmpty()) {
            loadProducts()
        } else {
            // The map lives on the fragment instance, so a rebuilt view reuses it without a
            // network call.
            setupPager()
        }
    }

    private fun loadProducts() {
        // Cancels any earlier request so that two responses cannot both rebuild the pager.
        HttpHelper.unsubscriber(subscriber)
        val req = ChildrenCardProductQueryReq()
        subscriber = HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(ChildrenCardApi::class.java).queryProduct(req),
            object : BaseSubscriber<ChildrenCardProductQueryResp>(activity) {
                override fun onSuccess(response: ChildrenCardProductQueryResp) {
                    cardProductMap = parseProducts(response.childrenCardProductsV2)
                    setupPager()
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    // The toast appears only when the base subscriber has not shown one and the
                    // fragment is still attached, because requireContext would throw otherwise.
                    if (!hasShowToast && context != null) {
                        Toast.makeText(requireContext().applicationContext, errMsg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onCancel() {
                }
            })
        addSubscriber(subscriber)
    }

    /**
     * childrenCardProductsV2 是 JSON 对象：卡类名 -> 该类卡面数组
     */
    private fun parseProducts(json: String?): LinkedHashMap<String, List<ChildrenCardProduct>> {
        if (json.isNullOrEmpty()) {
            return LinkedHashMap()
        }
        // OrderedField keeps keys in the order they appear in the JSON text, and that order
        // becomes the tab order.
        val byType = JSON.parseObject(json, Feature.OrderedField) ?: return LinkedHashMap()
        val map = LinkedHashMap<String, List<ChildrenCardProduct>>()
        for (type in byType.keys) {
            // A key whose value is null maps to an empty list; for {"A":[p1,p2],"B":null} the map
            // holds A with two products and B with none.
            map[type] = byType.getJSONArray(type)?.toJavaList(ChildrenCardProduct::class.java) ?: emptyList()
        }
        return map
    }

    private fun setupPager() {
        // Returns silently when the response lands after the view is gone, or when the map is
        // empty, which leaves the pager without an adapter.
        val pager = view?.findViewById<ViewPager2>(R.id.childrenCard_product_viewPager2) ?: return
        val tabLayout = view?.findViewById<TabLayout>(R.id.childrenCard_product_tabLayout) ?: return
        if (cardProductMap.isEmpty()) {
            return
        }
        val cardTypes = ArrayList(cardProductMap.keys)
        pager.adapter = ViewPager2FragmentAdapter(cardTypes.size, cardProductMap, this)
        // Tab titles come from a snapshot of the keys by position: keys [X, Y] give tab 0 "X" and
        // tab 1 "Y". autoRefresh is false, so tabs are not rebuilt when adapter data changes;
        // instead, each call creates a new adapter and mediator.
        TabLayoutMediator(tabLayout, pager, false) { tab, position ->
            tab.text = cardTypes[position]
        }.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending query if the fragment goes away before it answers.
        HttpHelper.unsubscriber(subscriber)
    }
}
