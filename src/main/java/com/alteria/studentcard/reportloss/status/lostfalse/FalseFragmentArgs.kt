/*
 * Moves the details of a refused report between pages as a Bundle. toBundle stores the five
 * strings and the flag under keys equal to the property names, and fromBundle reads them back
 * under the same keys.
 */
package com.alteria.studentcard.reportloss.status.lostfalse

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * A refused report: admCom the school, shiftName the student, admCol the card number, admYear the
 * ID number, fab the reason given, isAvl whether it was a reissue.
 */
data class FalseFragmentArgs(
    val admCom: String,
    val shiftName: String,
    val admCol: String,
    val admYear: String,
    val fab: String,
    val isAvl: Boolean
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("admCom", admCom)
            putString("shiftName", shiftName)
            putString("admCol", admCol)
            putString("admYear", admYear)
            putString("fab", fab)
            putBoolean("isAvl", isAvl)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FalseFragmentArgs {
            bundle.classLoader = FalseFragmentArgs::class.java.classLoader
            // isAvl is the one required key. Without this check getBoolean would quietly return
            // false, so a missing flag would pass as a loss register.
            if (!bundle.containsKey("isAvl")) {
                throw IllegalArgumentException("Required argument \"isAvl\" is missing and does not have an android:defaultValue")
            }
            // Any string key that is missing or holds null is read as an empty string rather than
            // failing.
            return FalseFragmentArgs(
                bundle.getString("admCom") ?: "",
                bundle.getString("shiftName") ?: "",
                bundle.getString("admCol") ?: "",
                bundle.getString("admYear") ?: "",
                bundle.getString("fab") ?: "",
                bundle.getBoolean("isAvl")
            )
        }
    }
}
