/*
 * Shows the first-run guide pages in a ViewPager, with a page dot image that follows the current
 * page. The page list lives in the fragment-scoped GuideViewModel, so it outlives a recreated
 * view. initUI hands that list to the injected adapter and keeps the dot in step through a page
 * change listener.
 */
package com.alteria.splash.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alteria.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 启动页第二步（首次启动）：引导页。最后一页的按钮进入首页。
 */
@AndroidEntryPoint
class GuideFragment : Hilt_GuideFragment<GuideViewModel, FragmentSplashBinding>() {

    @Inject
    lateinit var guidePageAdapter: GuidePageAdapter

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): GuideViewModel {
        return ViewModelProvider(this)[GuideViewModel::class.java]
    }

    override fun initUI() {
        // initData 每次都追加页面，视图重建时不再调用
        if (viewModel.mBeans.isEmpty()) {
            viewModel.initData()
        }
        guidePageAdapter.setParam(layoutInflater, viewModel.mBeans, requireActivity() as AppCompatActivity)
        binding.guidePageViewPager.adapter = guidePageAdapter
        binding.guidePageViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPageDot(position)
            }
        })
        // The listener fires only on later page changes, so the dot for the page shown at start is
        // set here.
        showPageDot(binding.guidePageViewPager.currentItem)
    }

    /**
     * 页码圆点；最后一页没有圆点
     */
    private fun showPageDot(position: Int) {
        // getOrNull turns a position outside the list into null, which hides the dot just like a
        // page without a dot image. For example, with three pages, position 3 hides it.
        val dot = viewModel.mBeans.getOrNull(position)?.dotViewResId
        if (dot == null) {
            binding.guidePageDotImage.visibility = View.GONE
        } else {
            binding.guidePageDotImage.visibility = View.VISIBLE
            binding.guidePageDotImage.setImageResource(dot)
        }
    }
}
