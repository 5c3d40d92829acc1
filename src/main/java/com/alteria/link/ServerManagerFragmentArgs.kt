/*
 * Carries the two string navigation arguments of ServerManagerFragment in and out of a Bundle.
 * toBundle writes both values under their own names as keys, and fromBundle reads them back under
 * the same keys, so the two methods must stay in step.
 */
package com.alteria.link

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * ServerManagerFragment 的导航参数（导航图 navi_manager_server）：选中的分组与最后一个分组
 */
data class ServerManagerFragmentArgs(
    val selectedServer: String,
    val defaultServer: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedServer", selectedServer)
        result.putString("defaultServer", defaultServer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServerManagerFragmentArgs {
            bundle.classLoader = ServerManagerFragmentArgs::class.java.classLoader
            // A missing or null value fails here with IllegalArgumentException, because neither
            // argument has a default.
            val selectedServer = bundle.getString("selectedServer")
                ?: throw IllegalArgumentException("Argument \"selectedServer\" is missing and does not have an android:defaultValue")
            val defaultServer = bundle.getString("defaultServer")
                ?: throw IllegalArgumentException("Argument \"defaultServer\" is missing and does not have an android:defaultValue")
            return ServerManagerFragmentArgs(selectedServer, defaultServer)
        }
    }
}
