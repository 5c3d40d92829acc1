package com.alteria.studentcard.reportloss.product

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * isReissue: the new card replaces a reported one; orderType: the order kind sent with the
 * payment; cardId: the lost-reissue record the new card is ordered for.
 */
data class ProductContainerFragmentArgs(val isReissue: Boolean, val orderType: Int, val cardId: Long) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("isReissue", isReissue)
            putInt("orderType", orderType)
            putLong("cardId", cardId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductContainerFragmentArgs {
            bundle.classLoader = ProductContainerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("cardId")) {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return ProductContainerFragmentArgs(
                bundle.getBoolean("isReissue", true),
                bundle.getInt("orderType"),
                bundle.getLong("cardId")
            )
        }
    }
}
