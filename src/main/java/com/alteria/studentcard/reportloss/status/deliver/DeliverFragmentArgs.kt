/*
 * Carries the four text arguments of the sent page through a navigation Bundle. toBundle writes
 * each property under a key equal to its name, and fromBundle reads the same keys back, so a key
 * must be renamed in both places. No key is required: an empty Bundle yields four empty strings.
 */
package com.alteria.studentcard.reportloss.status.deliver

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Receiver and mail number of a reissued card that has been sent.
 */
data class DeliverFragmentArgs(
    val name: String,
    val phone: String,
    val address: String,
    val postMsg: String
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("name", name)
            putString("phone", phone)
            putString("address", address)
            putString("postMsg", postMsg)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliverFragmentArgs {
            bundle.classLoader = DeliverFragmentArgs::class.java.classLoader
            return DeliverFragmentArgs(
                bundle.getString("name") ?: "",
                bundle.getString("phone") ?: "",
                bundle.getString("address") ?: "",
                bundle.getString("postMsg") ?: ""
            )
        }
    }
}
