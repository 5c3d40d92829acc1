/*
 * Supplies ViewPager2 with one ChildCardProductListFragment per card type key in the product map,
 * giving each page its type and its own list of that type's products. Page order follows the map's
 * key order, taken once when the adapter is built. The page count comes from the count argument,
 * not from the map size, so count must not exceed the number of keys.
 */
package com.alteria.physicalcard.childrencard.apply.fragment.product.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.common.res.http.bean.childrencard.ChildrenCardProduct
import com.alteria.physicalcard.childrencard.apply.fragment.product.ChildCardProductListFragment

class ViewPager2FragmentAdapter(private val count: Int, private val cardProductMap: Map<String, List<ChildrenCardProduct>>,
                                private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Snapshot of the keys at construction; keys added to the map later get no page.
     */
    private val cardTypeList = ArrayList<String>(cardProductMap.keys)

    fun getFragment(): Fragment {
        return fragment
    }

    /**
     * 根据位置创建指定的Fragment
     * @param position
     * @return
     */
    override fun createFragment(position: Int): Fragment {
        val type = cardTypeList[position]
        val products = ArrayList<ChildrenCardProduct>()
        // A type with no entry leaves the page with an empty list rather than null.
        cardProductMap[type]?.let { products.addAll(it) }

        val fragment = ChildCardProductListFragment()
        fragment.type = type
        fragment.productList = products

        return fragment
    }

    /**
     * 返回窗口的个数
     * @return
     */
    override fun getItemCount(): Int {
        return count
    }
}
