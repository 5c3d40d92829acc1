package com.alteria.studentcard.reportloss.lostregister

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The student and card the loss is registered for. isCardAvl is true while the card is still
 * valid: the loss is then reported for a reissue, otherwise for a balance transfer.
 */
data class RegisterFragmentArgs(
    val school: String,
    val name: String,
    val cardNumber: String,
    val idNumber: String,
    val isCardAvl: Boolean
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("school", school)
            putString("name", name)
            putString("cardNumber", cardNumber)
            putString("idNumber", idNumber)
            putBoolean("isCardAvl", isCardAvl)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("isCardAvl")) {
                throw IllegalArgumentException("Required argument \"isCardAvl\" is missing and does not have an android:defaultValue")
            }
            return RegisterFragmentArgs(
                bundle.getString("school") ?: "",
                bundle.getString("name") ?: "",
                bundle.getString("cardNumber") ?: "",
                bundle.getString("idNumber") ?: "",
                bundle.getBoolean("isCardAvl")
            )
        }
    }
}
