/*
 * Lists the card faces of one student card type and starts an application from the chosen one. The
 * host sets the type and products, and getViewModel copies them into ProductListViewModel. initUI
 * shows that list, and each tap opens the injected product dialog. Confirming in the dialog sends
 * card type "2" to the scan step and any other card to payment. onResume carries a finished scan
 * on to payment.
 */
package com.alteria.studentcard.apply.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteria.studentcard.R
import com.alteria.studentcard.databinding.FragmentProductsBinding
import com.alteria.studentcard.reportloss.product.ProductListViewModel
import com.alteria.studentcard.reportloss.product.adapter.ProductsListAdapter
import com.alteria.studentcard.reportloss.product.dialog.CardProductDialogUtils
import com.common.res.http.bean.studentcard.StudentCardProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Action

/**
 * 学生卡申办：一类卡的卡面列表。点卡面弹出卡面详情，确认后去缴费（手表卡先扫手表），
 * 点详情里的图片进入卡面预览。申办记录（JSON）来自所在页面的 "json"。
 */
@AndroidEntryPoint
class ApplyProductListFragment : Hilt_ApplyProductListFragment<ProductListViewModel, FragmentProductsBinding>() {

    @Inject
    lateinit var cardProductDialogUtils: CardProductDialogUtils

    private var type: String = ""
    /**
     * A copy of the list given to setProductList, so later changes to the caller's list don't
     * reach it; like type, it is read only in getViewModel.
     */
    private val products = ArrayList<StudentCardProduct>()

    fun setCardType(cardType: String) {
        type = cardType
    }

    fun setProductList(list: List<StudentCardProduct>) {
        products.clear()
        products.addAll(list)
    }

    /**
     * Read afresh on each access; null when the fragment has no activity or the intent lacks the
     * extra.
     */
    private val applyRecordJson: String?
        get() = activity?.intent?.getStringExtra("json")

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProductsBinding =
        FragmentProductsBinding.inflateAttach(inflater, container, false)

    override fun getViewModel(): ProductListViewModel {
        val viewModel = ViewModelProvider(this)[ProductListViewModel::class.java]
        viewModel.type = type
        // An empty copy leaves the view model's list alone, so a view model kept by
        // ViewModelProvider keeps its products.
        if (products.isNotEmpty()) {
            viewModel.studentCardProductsList.clear()
            viewModel.studentCardProductsList.addAll(products)
        }
        return viewModel
    }

    override fun initUI() {
        requireBinding().apply {
            floatActionButtonPay.visibility = View.GONE
            pageStatus.visibility = if (mViewModel.studentCardProductsList.isEmpty()) View.VISIBLE else View.GONE
            recycleView.layoutManager = LinearLayoutManager(requireContext())
            recycleView.adapter = ProductsListAdapter(mViewModel.studentCardProductsList, object : Action<StudentCardProduct> {
                override fun action(t: StudentCardProduct) {
                    showProductDialog(t)
                }
            })
        }
    }

    private fun showProductDialog(product: StudentCardProduct) {
        // toLongOrNull gives null for null or non-integer text, which falls back to 0. For
        // example, "1500" gives 1500, while "15.00" gives 0.
        val price = product.totalFee?.toLongOrNull() ?: 0L // the whole price, as the pay page takes it
        // Both actions are set again on each tap so that they act on the product just tapped.
        cardProductDialogUtils.setAction(object : Action<String> {
            override fun action(t: String) {
                // A watch card is bound to the watch first; its payment starts from onResume.
                if (product.cardType == "2") {
                    mViewModel.gotoScanIndicator(product)
                } else {
                    mViewModel.naviToPayInfoPage(product, applyRecordJson)
                }
            }
        })
        cardProductDialogUtils.setPreViewAction(object : Action<String> {
            // A list nested in a parent fragment navigates with the parent's controller. The
            // preview gets the whole comma-separated imgUrl, not the split list.
            override fun action(t: String) {
                (parentFragment ?: this@ApplyProductListFragment).findNavController()
                    .navigate(R.id.to_preView, bundleOf("imgUrl" to product.imgUrl))
                cardProductDialogUtils.close()
            }
        })
        // A null imgUrl splits to one empty entry, and "a,b" splits to two entries.
        cardProductDialogUtils.show(
            product.imgUrl.orEmpty().split(","), product.productName, price,
            product.description, product.refundServiceDesc
        )
    }

    override fun onResume() {
        super.onResume()
        // A watch card whose scan has finished goes on to the payment.
        mViewModel.checkScanResult()?.let {
            // Reached only when checkScanResult returns a product, so a resume without a finished
            // scan changes nothing.
            mViewModel.naviToPayInfoPage(it, applyRecordJson)
        }
    }
}
