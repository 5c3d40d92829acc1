/*
 * Builds the navigation step from the card-face container to the payment page. The companion
 * factory packs the chosen product into PayInfoFragmentArgs and wraps it in a private
 * NavDirections, whose action id and bundle the navigation component reads.
 */
package com.alteria.studentcard.reportloss.product

import androidx.navigation.NavDirections
import com.alteria.studentcard.R
import com.alteria.studentcard.reportloss.payinfo.PayInfoFragmentArgs

class ProductContainerFragmentDirections private constructor() {

    private data class ToPayment(val args: PayInfoFragmentArgs) : NavDirections {
        override val actionId: Int = R.id.action_productContainerFragment_to_productPaymentFragment
        override val arguments = args.toBundle()
    }

    /**
     * isAddressRequired defaults to true, which is the same value fromBundle falls back to when
     * the key is absent.
     */
    companion object {
        /**
         * The chosen card face to the payment page; prices in fen.
         */
        @JvmStatic
        fun actionProductContainerFragmentToProductPaymentFragment(
            isReissue: Boolean,
            orderType: Int,
            unitPrice: Long,
            price: Long,
            imageUrls: String,
            title: String,
            lostReissueId: Long,
            productId: Long,
            isAddressRequired: Boolean = true
        ): NavDirections = ToPayment(
            PayInfoFragmentArgs(isReissue, orderType, unitPrice, price, imageUrls, title, lostReissueId, productId, isAddressRequired)
        )
    }
}
