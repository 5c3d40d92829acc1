/*
 * Shows a swipeable preview of images passed in as one argument string. initUI splits that string
 * and hands the URLs and their count to a ViewPager2 adapter that is bound to this fragment; if
 * there is nothing to show, no adapter is set.
 */
package com.alteria.studentcard.reportloss.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alteria.studentcard.R
import com.alteria.studentcard.databinding.FragmentLosscardProductPreviewContainerBinding
import com.alteria.studentcard.reportloss.preview.adapter.PreViewFragmentStateAdapter
import com.renvovo.component.DefaultViewModel
import com.renvovo.component.FrameFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewContainerFragment:
    Hilt_PreviewContainerFragment<DefaultViewModel, FragmentLosscardProductPreviewContainerBinding>()
{
    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLosscardProductPreviewContainerBinding {
        return FragmentLosscardProductPreviewContainerBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun getViewModel(): DefaultViewModel {
        return ViewModelProvider(this)[DefaultViewModel::class.java]
    }

    override fun initUI() {
        // "imgUrl" holds a comma-separated list of image URLs
        val imageUrls = (arguments?.getString("imgUrl") ?: return).run {
            if (isEmpty()) return
            split(",")
        }

        val imageCount = imageUrls.size
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
            PreViewFragmentStateAdapter(imageCount, imageUrls, this)
    }

}
