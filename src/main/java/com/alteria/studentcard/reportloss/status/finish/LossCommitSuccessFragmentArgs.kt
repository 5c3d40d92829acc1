/*
 * Passes the submitted record and its kind to the success page through a Bundle whose keys are the
 * property names; toBundle and fromBundle must keep those keys in step.
 */
package com.alteria.studentcard.reportloss.status.finish

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * cardInfo identifies the submitted record (its id as text); isReissue tells a reissue from a plain
 * loss register.
 */
data class LossCommitSuccessFragmentArgs(val cardInfo: String, val isReissue: Boolean) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("cardInfo", cardInfo)
            putBoolean("isReissue", isReissue)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LossCommitSuccessFragmentArgs {
            bundle.classLoader = LossCommitSuccessFragmentArgs::class.java.classLoader
            // isReissue has no fallback, so a Bundle without that key is rejected, while a missing
            // or null cardInfo only becomes an empty string.
            if (!bundle.containsKey("isReissue")) {
                throw IllegalArgumentException("Required argument \"isReissue\" is missing and does not have an android:defaultValue")
            }
            return LossCommitSuccessFragmentArgs(bundle.getString("cardInfo") ?: "", bundle.getBoolean("isReissue"))
        }
    }
}
