/*
 * Shows a swipeable set of image previews and reports the user's choice through a
 * CardDataCallback<Boolean>. newInstance stores the callback. setImgUrls then stores a
 * comma-separated URL string and builds the pager 100 ms later on the calling thread's looper. A
 * toolbar tap reports true, and a null URL string reports false.
 */
package com.alteria.physicalcard.childrencard.apply.fragment.preview

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.alteria.physicalcard.bindcard.R
import com.alteria.physicalcard.childrencard.apply.fragment.preview.adapter.PreViewFragmentStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CardDataCallback

@AndroidEntryPoint
class PreviewContainerFragment : Hilt_PreviewContainerFragment() {
    var resultCallback: CardDataCallback<Boolean>? = null
    private var imgUrls: String? = null

    companion object {
        fun newInstance(action: CardDataCallback<Boolean>): PreviewContainerFragment {
            return PreviewContainerFragment().apply {
                this@apply.resultCallback = action
            }
        }
    }

    fun setImgUrls(imgUrls: String) {
        this.imgUrls = imgUrls
        // The calling thread must have a Looper, or the !! throws. If the view is already gone by
        // the time this runs, setupPager's view?. calls do nothing.
        Handler(Looper.myLooper()!!).postDelayed({ setupPager() }, 100)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_childrencard_products_preview_container
    }

    private fun setupPager() {
        view?.findViewById<Toolbar>(R.id.childrencard_toolbar)?.setOnClickListener { onToolbarClicked(it) }
        // split never returns an empty list, so false is reported only for null: "a,b" gives two
        // pages, while "" gives one page with an empty URL.
        val urlList = imgUrls?.split(",")
        if (urlList.isNullOrEmpty()) {
            resultCallback?.onResult(false)
            return
        }
        view?.findViewById<ViewPager2>(R.id.childrenCard_product_preView_viewPager2)?.apply {
            // Clearing the adapter first makes each new setImgUrls call rebuild the pages from the
            // new list.
            adapter = null
            adapter =
                PreViewFragmentStateAdapter(urlList.size, urlList, this@PreviewContainerFragment)
        }
    }

    private fun onToolbarClicked(view: View) {
        resultCallback?.onResult(true)
    }
}
