/*
 * Carries the lost card number and contact phone to the transfer page through a Bundle whose keys
 * are the property names.
 */
package com.alteria.studentcard.reportloss.transfer

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * cardNumber is the lost card whose balance moves; phone the contact number on the register.
 */
data class AmountTransferFragmentArgs(val cardNumber: String, val phone: String) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("cardNumber", cardNumber)
            putString("phone", phone)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmountTransferFragmentArgs {
            bundle.classLoader = AmountTransferFragmentArgs::class.java.classLoader
            // Only the presence of cardNumber is checked. A cardNumber key holding null still
            // yields an empty string, and a missing phone becomes empty too.
            if (!bundle.containsKey("cardNumber")) {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            return AmountTransferFragmentArgs(bundle.getString("cardNumber") ?: "", bundle.getString("phone") ?: "")
        }
    }
}
