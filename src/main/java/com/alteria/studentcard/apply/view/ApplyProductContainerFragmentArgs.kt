/*
 * Carries the fragment's one required navigation argument, busiType, to and from a Bundle under
 * the key "busiType".
 */
package com.alteria.studentcard.apply.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApplyProductContainerFragmentArgs(
    val busiType: Int,
) : NavArgs 
{
    fun toBundle(): Bundle 
{
        val result = Bundle()
        result.putInt("busiType", this.busiType)
        return result
    }

    companion object 
{
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): ApplyProductContainerFragmentArgs 
{
            bundle.setClassLoader(
                ApplyProductContainerFragmentArgs::class.java.classLoader
            )
            val __busiType : Int
            // A missing key throws rather than falling back to getInt's default of 0, which the
            // fragment would treat as the upload step.
            if (bundle.containsKey("busiType")) {
                __busiType = bundle.getInt("busiType")
            } else {
                throw IllegalArgumentException("Required argument \"busiType\" is missing and does not have an android:defaultValue")
            }
            return ApplyProductContainerFragmentArgs(__busiType)
        }
    }
}
