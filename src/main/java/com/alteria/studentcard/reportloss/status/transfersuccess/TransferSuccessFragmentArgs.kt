/*
 * Round-trips the card number and phone of a finished balance transfer through a Bundle keyed by
 * property name; both are optional and fall back to empty strings when absent.
 */
package com.alteria.studentcard.reportloss.status.transfersuccess

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransferSuccessFragmentArgs(val cardNumber: String, val phone: String = "") : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("cardNumber", cardNumber)
            putString("phone", phone)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferSuccessFragmentArgs {
            bundle.classLoader = TransferSuccessFragmentArgs::class.java.classLoader
            return TransferSuccessFragmentArgs(bundle.getString("cardNumber") ?: "", bundle.getString("phone") ?: "")
        }
    }
}
