/*
 * Carries the single required imgUrl navigation argument, reading it from a Bundle in fromBundle
 * and writing it back under the same key in toBundle.
 */
package com.alteria.studentcard.apply.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApplyPreviewContainerFragmentArgs(val imgUrl: String) : NavArgs {

	companion object {

		@JvmStatic
		fun fromBundle(bundle: Bundle): ApplyPreviewContainerFragmentArgs {
			bundle.classLoader = ApplyPreviewContainerFragmentArgs::class.java.classLoader
			// A missing key and a key holding null both throw IllegalArgumentException, so any
			// instance built here has a non-null imgUrl.
			val value1 = if (bundle.containsKey("imgUrl")) {
				bundle.getString("imgUrl") ?: throw IllegalArgumentException(
					"Argument \"imgUrl\" is marked as non-null but was passed a null value.")
			} else {
				throw IllegalArgumentException(
					"Required argument \"imgUrl\" is missing and does not have an android:defaultValue")
			}

			return ApplyPreviewContainerFragmentArgs(value1)
		}

	}

	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("imgUrl", this.imgUrl)

		return result
	}

	/* end class ApplyPreviewContainerFragmentArgs */
}
