/*
 * Pages a ViewPager2 by card type: the product map's key order fixes each page's position, and
 * each page is a new ApplyProductListFragment given its card type and, when the map has one, that
 * type's product list.
 */
package com.alteria.studentcard.apply.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.common.res.http.bean.studentcard.StudentCardProduct

class ApplyViewPager2FragmentAdapter(
    private val count: Int,
    val cardProductMap: Map<String, List<StudentCardProduct>>,
    val fragment: Fragment
) : FragmentStateAdapter(fragment) {
    private val cardTypeList = ArrayList<String>()

    init {
        this.cardTypeList.addAll(cardProductMap.keys.toList())
    }

    override fun createFragment(position: Int): Fragment {
        val cardType = this.cardTypeList[position]
        val productList = this.cardProductMap[cardType]

        return ApplyProductListFragment().also {
            it.setCardType(cardType)
            productList?.apply {
                it.setProductList(this)
            }
        }
    }

    /**
     * The page count comes from count, not the map, so it must not exceed the number of keys or
     * createFragment will index past cardTypeList.
     */
    override fun getItemCount() = this.count
}
