package com.alteria.studentcard.reportloss.home

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Start arguments of the loss-report graph. reissueInfo carries a reissue record (EnromentInfo) as
 * Gson JSON, registerInfo a loss-register record (LossRegInfo); both are empty for a new report.
 */
data class LostCardHomeFragmentArgs(val reissueInfo: String, val registerInfo: String) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("reissueInfo", reissueInfo)
            putString("registerInfo", registerInfo)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LostCardHomeFragmentArgs {
            bundle.classLoader = LostCardHomeFragmentArgs::class.java.classLoader
            // A graph started without arguments is a new report.
            return LostCardHomeFragmentArgs(
                bundle.getString("reissueInfo") ?: "",
                bundle.getString("registerInfo") ?: ""
            )
        }
    }
}
