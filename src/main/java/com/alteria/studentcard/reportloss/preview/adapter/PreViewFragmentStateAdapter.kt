/*
 * Backs a ViewPager2 with one PreviewFragment per position, each built from the image URL at that
 * index.
 */
package com.alteria.studentcard.reportloss.preview.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alteria.studentcard.reportloss.preview.PreviewFragment

/**
 * One preview page per card-face image URL.
 */
class PreViewFragmentStateAdapter(
    private val count: Int,
    private val imageUrls: List<String>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * count must not exceed imageUrls.size, because createFragment indexes the list by position.
     */
    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment = PreviewFragment(imageUrls[position])
}
