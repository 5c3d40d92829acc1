/*
 * Shows children's card products in a two-column staggered grid and opens a detail dialog when one
 * is tapped. The caller must set productList before initData runs, because the lazy adapter
 * captures that list when initUI first reads it. In the dialog, the confirm action passes the
 * product to the parent container's selector. The preview action closes the dialog and sends the
 * image string to the parent's image preview. Both actions require the parent to be
 * ChildrenCardProductContainerFragment.
 */
package com.alteria.physicalcard.childrencard.apply.fragment.product

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.common.res.http.bean.childrencard.ChildrenCardProduct
import com.alteria.physicalcard.bindcard.R
import com.alteria.physicalcard.childrencard.apply.fragment.product.adapter.ProductsListAdapter
import com.alteria.physicalcard.childrencard.apply.fragment.product.dialog.CardProductDialogUtils
import com.renvovo.widget.recycleview.StaggeredGridItemDecoration
import com.pellato.base.baseview.StatusFragment

class ChildCardProductListFragment : StatusFragment() {
    private var recycleView: RecyclerView? = null
    private val dialogUtils: CardProductDialogUtils by lazy {
        CardProductDialogUtils(requireActivity())
    }

    lateinit var type: String
    private val productsAdapter: ProductsListAdapter by lazy {
        ProductsListAdapter(
            productList = productList,
            itemClick = {
                showProductDialog(it)
            }
        )
    }
    lateinit var productList: ArrayList<ChildrenCardProduct>

    private fun showProductDialog(product: ChildrenCardProduct) {

        val imgURL = product.imgUrl
        // imgUrl holds comma-separated URLs, so "a.jpg,b.jpg" gives the dialog two images.
        val imgList = listOf(*imgURL.split(",").toTypedArray())
        // The shown price is the service fee plus the total fee, e.g. 5 + 30 gives 35.
        val price = product.serviceFee + product.totalFee

        // Both actions are set again on every tap, so the single shared dialog always acts on the
        // product just tapped.
        dialogUtils.setAction {
            (parentFragment as ChildrenCardProductContainerFragment)
                .getProductSelector()
                .selectProduct(product)
        }
        dialogUtils.setPreViewAction {
            dialogUtils.close()
            (parentFragment as ChildrenCardProductContainerFragment)
                .getImagePreview()
                .showImages(product.imgUrl)
        }
        dialogUtils.show(
            urls = imgList.toMutableList(),
            productName = product.productName,
            price = price,
            desc = product.description,
            refundMsg = product.refundServiceDesc
        )
    }


    @SuppressLint("NotifyDataSetChanged")
    fun initUI() {
        recycleView = view?.findViewById(R.id.recycleViewCardList)
        recycleView?.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = productsAdapter
            // initUI can run again on the same view, and this check stops the spacing decoration
            // from stacking.
            if (itemDecorationCount == 0) {
                addItemDecoration(StaggeredGridItemDecoration(12, 3))
            }

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 在滑动过程保持暂停图片加载，滑动停止则加载
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Image loads queued while scrolling start only once the list settles.
                        Glide.with(context).resumeRequests()
                    } else {
                        Glide.with(context).pauseRequests()
                    }
                }
            })

            // Rebinds every item so the grid shows any change made to productList before this
            // call.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_childcard_productlist

    override fun initData() {
        initUI()
    }

}
