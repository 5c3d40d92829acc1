/*
 * Converts ReviewFragment's single required flag to and from a Bundle under the key "isAvl".
 */
package com.alteria.studentcard.reportloss.status.review

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewFragmentArgs(val isAvl:Boolean):NavArgs {
    fun toBundle():Bundle{
        return Bundle().apply {
            putBoolean("isAvl",isAvl)
        }
    }

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle):ReviewFragmentArgs{
            bundle.classLoader = ReviewFragmentArgs::class.java.classLoader
            // getBoolean would return false for a missing key and silently pick the regular title,
            // so absence throws instead.
            if (!bundle.containsKey("isAvl")){
                throw IllegalArgumentException("Required argument \"isAvl\" is missing and does not have an android:defaultValue")
            }
            val isAvl = bundle.getBoolean("isAvl")
            return ReviewFragmentArgs(isAvl)
        }
    }
}
