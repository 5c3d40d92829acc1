package com.alteria.studentcard.reportloss.payinfo

import android.os.Bundle
import androidx.navigation.NavArgs
import com.alteria.studentcard.bean.ReportLossInfo

/**
 * The card face being paid for: prices in fen, imageUrls comma-separated, lostReissueId the record
 * the order belongs to.
 */
data class PayInfoFragmentArgs(
    val isReissue: Boolean,
    val orderType: Int,
    val unitPrice: Long,
    val price: Long,
    val imageUrls: String,
    val title: String,
    val lostReissueId: Long,
    val productId: Long,
    val isAddressRequired: Boolean
) : NavArgs {

    /**
     * A card that is mailed needs a receiver: the one kept from the loss report, if any, is the
     * proposed address ("" when there is none yet).
     */
    fun prepareAddress(): String {
        val area = ReportLossInfo.getReceiverAddress() ?: ""
        if (area.isEmpty()) {
            return ""
        }
        ReportLossInfo.setPostAddress(area)
        return area
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("isReissue", isReissue)
            putInt("orderType", orderType)
            putLong("unitPrice", unitPrice)
            putLong("price", price)
            putString("imageUrls", imageUrls)
            putString("title", title)
            putLong("lostReissueId", lostReissueId)
            putLong("productId", productId)
            putBoolean("isAddressRequired", isAddressRequired)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayInfoFragmentArgs {
            bundle.classLoader = PayInfoFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("price")) {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            return PayInfoFragmentArgs(
                bundle.getBoolean("isReissue", true),
                bundle.getInt("orderType"),
                bundle.getLong("unitPrice"),
                bundle.getLong("price"),
                bundle.getString("imageUrls") ?: "",
                bundle.getString("title") ?: "",
                bundle.getLong("lostReissueId"),
                bundle.getLong("productId"),
                bundle.getBoolean("isAddressRequired", true)
            )
        }
    }
}
