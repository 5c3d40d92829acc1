/*
 * Shows a swipeable preview of images whose URLs arrive as one comma-separated "imgUrl" argument.
 * getDataBinding and getViewModel supply the layout binding and a plain DefaultViewModel. initUI
 * sets the title, splits the URLs into pages for the ViewPager2 adapter, and wires the toolbar to
 * pop back.
 */
package com.alteria.studentcard.apply.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alteria.studentcard.R
import com.alteria.studentcard.databinding.FragmentApplyProductPreviewContainerBinding
import com.alteria.studentcard.reportloss.preview.adapter.PreViewFragmentStateAdapter
import com.renvovo.component.DefaultViewModel
import com.renvovo.component.FrameFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyPreviewContainerFragment : Hilt_ApplyPreviewContainerFragment<DefaultViewModel, FragmentApplyProductPreviewContainerBinding>() {

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentApplyProductPreviewContainerBinding {
        return FragmentApplyProductPreviewContainerBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun initUI() {
        (view?.findViewById<View>(R.id.global_title) as TextView).text = "学生卡申办"
        val imgUrl: String? = arguments?.getString("imgUrl")
        // A missing or empty argument leaves the pager without an adapter, and returning here also
        // means the toolbar back click below is never set.
        if (imgUrl.isNullOrEmpty()) return
        // For example "a.jpg,b.jpg" gives two pages; a trailing comma would add an empty last
        // entry as its own page.
        val imgUrlList = imgUrl.split(",")
        binding.scLossCardProductPreViewViewPager2.adapter = PreViewFragmentStateAdapter(imgUrlList.size, imgUrlList, this)

        view?.findViewById<View?>(R.id.global_toolbar)?.setOnClickListener { //导航到上一个页面
            findNavController().popBackStack()
        }
    }
}
