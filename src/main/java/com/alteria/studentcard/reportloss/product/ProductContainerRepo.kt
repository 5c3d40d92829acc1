/*
 * Loads the card-face products in one request and regroups them by card type for a tabbed view.
 * fetchCards sends the query, folds the returned list into an insertion-ordered map keyed by
 * typeTitle, and reports either the map or an error text through the caller's callbacks.
 */
package com.alteria.studentcard.reportloss.product

import com.common.res.http.bean.studentcard.StudentCardProduct
import com.common.res.http.bean.studentcard.StudentCardProductQueryReq
import com.common.res.http.bean.studentcard.StudentCardProductQueryResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import com.renvovo.component.FrameRepository
import unnamed.ApiService
import unnamed.SimpleToast
import javax.inject.Inject

/**
 * 学生卡卡面产品（yctb.student.card.product.query），按卡类分组。
 */
class ProductContainerRepo @Inject constructor() : FrameRepository() {

    @Inject
    lateinit var simpleToast: SimpleToast

    /**
     * Groups the products by card type, in the order the types first appear; the key is the tab
     * title of the type.
     */
    fun fetchCards(
        onSuccess: (LinkedHashMap<String, ArrayList<StudentCardProduct>>) -> Unit,
        onError: (String?) -> Unit
    ) {
        val req = StudentCardProductQueryReq()
        req.type = 1
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(ApiService::class.java).queryStudentCardProducts(req),
            object : BaseSubscriber<StudentCardProductQueryResp>() {
                override fun onSuccess(resp: StudentCardProductQueryResp) {
                    // For example, products with cardTypes "2", "1", "2" give 手表卡 holding the
                    // first and third products, followed by 实体卡 holding the second.
                    val groups = LinkedHashMap<String, ArrayList<StudentCardProduct>>()
                    // A null product list yields an empty map, which is still passed to onSuccess.
                    resp.studentCardProducts?.forEach {
                        // Any cardType other than "1" or "2", null included, falls into the single
                        // 学生卡 group.
                        groups.getOrPut(typeTitle(it.cardType)) { ArrayList() }.add(it)
                    }
                    onSuccess(groups)
                }

                // onError gets null both on cancel and on failures already shown as a toast, so
                // only a non-null value carries text still to show.
                override fun onCancel() {
                    onError(null)
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    onError(if (hasShowToast) null else errMsg)
                }
            })
    }

    companion object {
        /**
         * cardType "2" is the XTC watch card (bound by scanning the watch), "1" the plastic card.
         */
        @JvmStatic
        fun typeTitle(cardType: String?): String = when (cardType) {
            "1" -> "实体卡"
            "2" -> "手表卡"
            else -> "学生卡"
        }
    }
}
