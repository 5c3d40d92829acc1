/*
 * Pages product lists by card type, building one ProductListFragment per map key with that key's
 * products.
 */
package com.alteria.studentcard.reportloss.product.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.common.res.http.bean.studentcard.StudentCardProduct
import com.alteria.studentcard.reportloss.product.ProductListFragment

class ViewPager2FragmentAdapter(private val count: Int, val cardProductMap: Map<String, List<StudentCardProduct>>, val fragment: Fragment) : FragmentStateAdapter(fragment){
    /**
     * Keys are copied once, in the map's iteration order, so each position maps to a fixed key;
     * count must not exceed the number of keys.
     */
    private val cardTypeList = ArrayList(cardProductMap.keys)

    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment {
        val cardType = cardTypeList[position]
        val studentCardProducts = cardProductMap[cardType]
        return ProductListFragment(cardType, studentCardProducts)
    }
}
