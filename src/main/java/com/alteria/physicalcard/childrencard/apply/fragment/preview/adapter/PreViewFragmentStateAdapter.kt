/*
 * Pages a list of sample image URLs, showing one PreviewFragment per page.
 */
package com.alteria.physicalcard.childrencard.apply.fragment.preview.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewFragment

/**
 * 办卡样例：每张图片一页
 */
class PreViewFragmentStateAdapter(
    private val count: Int,
    private val imageUrls: List<String>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * The page count comes from count, not from imageUrls, so count must not exceed imageUrls.size
     * or createFragment throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment = PreviewFragment(imageUrls[position])
}
