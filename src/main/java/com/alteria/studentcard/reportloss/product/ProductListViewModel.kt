/*
 * Drives card-face selection and the jump onward to payment. gotoScanIndicator remembers the
 * chosen product in a companion field, resets the shared XtcMark "mark" flag to 0 and opens the
 * scan screen. When control returns, checkScanResult hands back that product only if the flag has
 * since become 1. naviToPayInfoPage clears the remembered product and opens the payment page with
 * values taken from it.
 */
package com.alteria.studentcard.reportloss.product

import android.app.Application
import android.text.TextUtils
import com.common.res.http.bean.studentcard.StudentCardProduct
import com.alteria.studentcard.apply.model.bean.XtcMark
import com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity
import com.renvovo.component.FrameViewModel
import unnamed.SimpleToast
import com.alibaba.android.arouter.launcher.ARouter
import javax.inject.Inject

/**
 * 选择卡面
 */
class ProductListViewModel @Inject constructor(override val app: Application, override val repo: ProductListRepo) : FrameViewModel<ProductListRepo>(app, repo){

    private var mark: Long? = 0L

    fun checkScanResult(): StudentCardProduct? {
        var selectedProduct: StudentCardProduct? = null
        // The flag is read as a Long and must equal 1L. Resetting it to 0 means a second call
        // returns null until the flag is set to 1 again.
        if (XtcMark.busiMark["mark"] != null && XtcMark.busiMark["mark"] as Long == 1L) {
            XtcMark.busiMark["mark"] = 0L
            selectedProduct = selectProduct
        }
        return selectedProduct
    }

    @Inject
    lateinit var simpleToast: SimpleToast

    var type: String? = null
    var studentCardProductsList: ArrayList<StudentCardProduct> = ArrayList<StudentCardProduct>()

    fun gotoScanIndicator(cardProduct: StudentCardProduct) {
        // Kept in the companion so the choice outlives this ViewModel instance while the scan
        // screen is open.
        selectProduct = cardProduct
        XtcMark.busiMark["mark"] = 0L
        ARouter.getInstance().build(XtcScanActivity.RoutePath)
            .withString("devices", cardProduct.devices)
            .withInt("busiType", 3)
            .withLong("mark", mark ?: -1L)
            .navigation()
    }

    /**
     * 跳转到缴费页面，传入费用、卡面和申请记录信息
     */
    fun naviToPayInfoPage(product: StudentCardProduct, applyRecordEntityJsonStr: String?) {
        // Null or empty JSON returns early, keeping the selection and not navigating.
        if (TextUtils.isEmpty(applyRecordEntityJsonStr)) return
        selectProduct = null
        // productFee is totalFee minus serviceFee, so 100 and 10 give 90; imageUrl keeps only the
        // first comma-separated entry.
        ARouter.getInstance().build("/studentcard/StudentCardApplyPayctivity")
            .withInt("fee", product.totalFee!!.toInt())
            .withString("imageUrl", product.imgUrl!!.split(",")[0])
            .withInt("serviceFee", product.serviceFee!!.toInt())
            .withInt("productFee", product.totalFee!!.toInt() - product.serviceFee!!.toInt())
            .withString("cardName", product.productName)
            .withLong("cardFaceId", product.id!!)
            .withInt("cardType", product.cardType!!.toInt())
            .withString("json", applyRecordEntityJsonStr)
            .navigation()
    }


    companion object {
        var selectProduct: StudentCardProduct? = null
    }
}
