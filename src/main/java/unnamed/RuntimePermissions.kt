/*
 * Entry point for runtime permission requests. init, or its alias from, wraps an activity or a
 * fragment in a Requester. The Requester's permissions call resolves the host activity and returns
 * a PermissionBuilder that also carries the fragment. isGranted checks a single permission through
 * ContextCompat.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 运行时权限申请入口：
 * RuntimePermissions.init(activity 或 fragment).permissions(...).explainReasonBeforeRequest()
 *     .onExplainRequestReason { scope, deniedList, beforeRequest -> ... }
 *     .request { allGranted, grantedList, deniedList -> ... }
 */
object RuntimePermissions {

    /**
     * 某个申请发起方（页面）
     */
    class Requester internal constructor(
        private val activity: FragmentActivity?,
        private val fragment: Fragment?
    ) {
        fun permissions(vararg permissions: String): PermissionBuilder = permissions(permissions.toList())

        fun permissions(permissions: List<String>): PermissionBuilder {
            // Without an activity, the host comes from the fragment. requireActivity throws
            // IllegalStateException if the fragment is not attached.
            val host = activity ?: fragment!!.requireActivity()
            return PermissionBuilder(host, fragment, permissions)
        }
    }

    @JvmStatic
    fun init(activity: FragmentActivity): Requester = Requester(activity, null)

    @JvmStatic
    fun init(fragment: Fragment): Requester = Requester(null, fragment)

    @JvmStatic
    fun from(fragment: Fragment): Requester = init(fragment)

    @JvmStatic
    fun from(activity: FragmentActivity): Requester = init(activity)

    /**
     * 权限是否已授予
     */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
