/*
 * Shows student card products in a list and, on a tap, opens a dialog with the product's images,
 * name, price and descriptions. The dialog's confirm action sends a card type "2" product into the
 * view model's scan flow and sends every other product straight to payment. Its preview action
 * opens an image preview. Both navigate through the parent ProductContainerFragment's nav
 * controller. getViewModel copies the constructor's product list into the view model, the adapter
 * reads that list, and onResume goes to payment when the view model reports a scan result.
 */
package com.alteria.studentcard.reportloss.product

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.res.http.bean.studentcard.StudentCardProduct
import com.alteria.studentcard.R
import unnamed.Action
import com.alteria.studentcard.databinding.FragmentLosscardProductlistBinding
import com.alteria.studentcard.reportloss.product.adapter.ProductsListAdapter
import com.alteria.studentcard.reportloss.product.dialog.CardProductDialogUtils
import com.renvovo.component.NaviFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductListFragment(val cardType: String = "", private val productList: List<StudentCardProduct>? = null) :
        Hilt_ProductListFragment<ProductListViewModel, FragmentLosscardProductlistBinding>() {

    /**
     * The adapter is given the view model's own list rather than a copy, so products added in
     * getViewModel show up in it. A row tap opens showProductDialog for that product.
     */
    private val productsAdapter by lazy { ProductsListAdapter((viewModel as ProductListViewModel).studentCardProductsList, object : Action<StudentCardProduct> {
        override fun action(t: StudentCardProduct) {
            showProductDialog(t)
        }
    }) }

    @Inject
    lateinit var mCardFaceDialogUtils: CardProductDialogUtils


    private fun showProductDialog(studentCardProduct: StudentCardProduct) {
        // imgUrl holds comma-separated URLs, so "a.jpg,b.jpg" yields two images for the dialog.
        val images: List<String> = studentCardProduct.imgUrl.split(",")
        // totalFee is the whole price, its serviceFee included, as the pay page takes it. A
        // non-numeric fee throws NumberFormatException.
        val price : Long = studentCardProduct.totalFee.toLong()
        // Both actions are set before show so that the dialog acts on this product. The String
        // each callback receives is ignored.
        mCardFaceDialogUtils.setAction(object : Action<String>{
            override fun action(t: String) {
                // Card type "2" goes to scanning first. Payment for it comes later from onResume,
                // through checkScanResult.
                if (studentCardProduct.cardType == "2") {
                    (viewModel as ProductListViewModel).gotoScanIndicator(studentCardProduct)
                } else {
                    navigateToPayment(studentCardProduct)
                }
            }
        })
        mCardFaceDialogUtils.setPreViewAction(object :Action<String>{
            override fun action(t: String) {
                // The preview receives the whole comma-separated imgUrl string, not the split
                // list.
                val bundle = bundleOf(
                        "imgUrl" to studentCardProduct.imgUrl
                )
                (parentFragment as ProductContainerFragment).findNavController()
                    .navigate(R.id.navi_product_to_preView, bundle)
                // Closed after navigating, so the dialog does not remain over the preview screen.
                mCardFaceDialogUtils.close()
            }
        })
        mCardFaceDialogUtils.show(images, studentCardProduct.productName, price, studentCardProduct.description, studentCardProduct.refundServiceDesc)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initUI() {
        val binding = this.binding
        // With no binding, no adapter or scroll listener is attached.
        if (binding != null) {
            binding.recyclerView.adapter = productsAdapter
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Glide loads are paused while the list moves and resumed once it is idle,
                    // which keeps image requests out of flings.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(context).resumeRequests()
                    } else {
                        Glide.with(context).pauseRequests()
                    }
                }
            })
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's in-memory image cache when the system reports low memory.
        Glide.get(context).clearMemory()
    }

    override fun getDataBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentLosscardProductlistBinding {
        // false leaves attaching the view to the fragment machinery.
        return FragmentLosscardProductlistBinding.inflate(
                inflater,
                container,
                false
        )
    }

    override fun getViewModel(): ProductListViewModel {
        val productListViewModel: ProductListViewModel =
                ViewModelProvider(this)[ProductListViewModel::class.java]
        productListViewModel.type = cardType
        // A null or empty argument leaves the view model's list as it is, keeping any products it
        // already holds.
        if (productList.isNullOrEmpty())
            return productListViewModel
        // Clearing before addAll keeps repeated calls from duplicating products.
        productListViewModel.studentCardProductsList.clear()
        productListViewModel.studentCardProductsList.addAll(productList)
        return productListViewModel
    }

    private fun navigateToPayment(studentCardProduct: StudentCardProduct) {
        // The reissue flag, order type and card id come from the parent's navigation args. The
        // fees and id are parsed with toLong, which throws on non-numeric text.
        val safeArgs = (parentFragment as ProductContainerFragment).arg
        val actionProductContainerFragmentToProductPaymentFragment =
                ProductContainerFragmentDirections.actionProductContainerFragmentToProductPaymentFragment(
                        safeArgs.isReissue, safeArgs.orderType,
                        studentCardProduct.serviceFee.toLong(), studentCardProduct.totalFee.toLong(), studentCardProduct.imgUrl, studentCardProduct.productName,
                        safeArgs.cardId,productId = studentCardProduct.id.toLong()
                )

        (parentFragment as ProductContainerFragment).findNavController().navigate(
                actionProductContainerFragmentToProductPaymentFragment
        )
    }

    override fun onResume() {
        super.onResume()
        // A non-null product here means a scan finished for it, so payment continues without
        // another tap.
        val studentCardProduct = (viewModel as ProductListViewModel).checkScanResult()
        if (studentCardProduct!=null) {
            navigateToPayment(studentCardProduct)
        }
    }
}
