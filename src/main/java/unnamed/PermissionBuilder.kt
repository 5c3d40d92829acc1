/*
 * Drives one permission request through a hidden RequestFragment and reports once at the end. The
 * constructor splits SYSTEM_ALERT_WINDOW from the runtime permissions. request() links a
 * NormalPermissionRequest to an OverlayPermissionRequest and starts it. requestNow() and
 * requestSystemAlertWindowPermissionNow() launch system requests through the fragment, whose
 * launchers feed onPermissionsResult() or onOverlayResult(). Each result is recorded in the shared
 * sets and may be passed to an explain callback before the step finishes. onAllFinished() then
 * removes the fragment and calls the result callback.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 一次权限申请的全部状态：要申请的权限、已授予/被拒绝的权限、说明用途的回调与结果回调，
 * 以及向系统发起申请用的不可见 fragment。
 */
class PermissionBuilder internal constructor(
    private val activity: FragmentActivity,
    private val fragment: Fragment?,
    permissions: List<String>
) {

    /**
     * 普通（运行时）权限
     */
    @JvmField
    val normalPermissions: MutableSet<String> = LinkedHashSet()

    /**
     * 需要跳转设置页授予的特殊权限（悬浮窗）
     */
    @JvmField
    val specialPermissions: MutableSet<String> = LinkedHashSet()

    /**
     * Filled as results arrive; onAllFinished() decides the overall outcome from this set alone.
     */
    @JvmField
    val grantedPermissions: MutableSet<String> = LinkedHashSet()

    /**
     * Records every denial seen. A later grant through onPermissionsResult removes the entry, and
     * the final denied list is computed separately in onAllFinished().
     */
    @JvmField
    val deniedPermissions: MutableSet<String> = LinkedHashSet()

    /**
     * 已向用户说明过用途的权限
     */
    @JvmField
    val explainedPermissions: MutableSet<String> = LinkedHashSet()

    /**
     * 是否在向系统申请之前先说明用途
     */
    @JvmField
    var explainReasonBeforeRequest = false

    @JvmField
    var explainReasonCallback: PermissionsListener? = null

    /**
     * Preferred over explainReasonCallback when both are set.
     */
    @JvmField
    var explainReasonCallbackWithBeforeParam: PermissionRationaleHandler? = null

    /**
     * 说明回调里是否弹出了说明框
     */
    internal var showDialogCalled = false

    /**
     * Cleared on the first onAllFinished(), so the callback fires once per request().
     */
    private var resultCallback: PermissionResultCallback? = null

    /**
     * Duplicates in the input collapse and the order is kept, because the sets are LinkedHashSets.
     */
    init {
        for (permission in permissions) {
            if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
    }

    fun activity(): FragmentActivity = activity

    fun targetSdkVersion(): Int = activity.applicationInfo.targetSdkVersion

    fun shouldRequestSystemAlertWindowPermission(): Boolean =
        specialPermissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)

    /**
     * 向系统申请前先说明用途
     */
    fun explainReasonBeforeRequest(): PermissionBuilder {
        explainReasonBeforeRequest = true
        return this
    }

    fun onExplainRequestReason(callback: PermissionRationaleHandler): PermissionBuilder {
        explainReasonCallbackWithBeforeParam = callback
        return this
    }

    fun onExplainRequestReason(callback: PermissionsListener): PermissionBuilder {
        explainReasonCallback = callback
        return this
    }

    /**
     * Same as explainReasonBeforeRequest(). It returns the builder and does not start a request.
     */
    fun build(): PermissionBuilder = explainReasonBeforeRequest()

    fun onRationale(callback: PermissionRationaleHandler): PermissionBuilder = onExplainRequestReason(callback)

    /**
     * 开始申请，全部步骤结束后回调 callback
     */
    fun request(callback: PermissionResultCallback) {
        resultCallback = callback
        // Runtime permissions go first, and the overlay step is linked after them.
        val normal = NormalPermissionRequest(this)
        val overlay = OverlayPermissionRequest(this)
        normal.next = overlay
        normal.request()
    }

    fun onResult(callback: PermissionResultCallback) = request(callback)

    /**
     * 向系统申请普通权限，结果回到 task
     */
    fun requestNow(permissions: Collection<String>, task: PermissionRequest) {
        requestFragment().requestPermissionsNow(this, permissions.toTypedArray(), task)
    }

    /**
     * 跳转设置页申请悬浮窗权限，返回后回到 task
     */
    fun requestSystemAlertWindowPermissionNow(task: PermissionRequest) {
        requestFragment().requestOverlayNow(this, task)
    }

    /**
     * A permission that was never asked counts as denied: the denied list is every requested
     * permission missing from grantedPermissions. For example, asking for CAMERA and
     * SYSTEM_ALERT_WINDOW with only CAMERA granted gives false, [CAMERA], [SYSTEM_ALERT_WINDOW].
     */
    internal fun onAllFinished() {
        val callback = resultCallback ?: return
        resultCallback = null
        removeRequestFragment()
        val denied = ArrayList<String>()
        for (permission in normalPermissions + specialPermissions) {
            if (!grantedPermissions.contains(permission)) {
                denied.add(permission)
            }
        }
        callback.onResult(denied.isEmpty(), ArrayList(grantedPermissions), denied)
    }

    /**
     * 系统申请的结果：记录授予与拒绝；有被拒绝的权限且设置了说明回调时回调说明，
     * 回调里没有弹出说明框则结束这一步
     */
    internal fun onPermissionsResult(results: Map<String, Boolean>, task: PermissionRequest) {
        val denied = ArrayList<String>()
        for ((permission, granted) in results) {
            if (granted) {
                grantedPermissions.add(permission)
                deniedPermissions.remove(permission)
            } else {
                deniedPermissions.add(permission)
                denied.add(permission)
            }
        }
        explainAfterDenied(denied, task)
    }

    internal fun onOverlayResult(task: PermissionRequest) {
        // Below Android 6.0 overlays need no grant. The short-circuit keeps
        // Settings.canDrawOverlays, added in API 23, from being called there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
            grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
            task.finish()
        } else {
            deniedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
            explainAfterDenied(listOf(Manifest.permission.SYSTEM_ALERT_WINDOW), task)
        }
    }

    private fun explainAfterDenied(denied: List<String>, task: PermissionRequest) {
        val withBefore = explainReasonCallbackWithBeforeParam
        val plain = explainReasonCallback
        if (denied.isEmpty() || (withBefore == null && plain == null)) {
            task.finish()
            return
        }
        // Reset before the callback. If the callback leaves it false, no dialog is open and the
        // step finishes here; otherwise finishing is left to that dialog's handling.
        showDialogCalled = false
        val list: MutableList<String> = ArrayList(denied)
        if (withBefore != null) {
            withBefore.onExplainReason(task.explainScope(), list, false)
        } else {
            plain!!.onPermissionsResult(task.explainScope(), list)
        }
        if (!showDialogCalled) {
            task.finish()
        }
    }

    private fun requestFragment(): RequestFragment {
        // A host fragment's child manager is used when one was given, so the request fragment
        // lives and dies with that fragment.
        val manager = fragment?.childFragmentManager ?: activity.supportFragmentManager
        val existing = manager.findFragmentByTag(FRAGMENT_TAG)
        if (existing is RequestFragment) {
            return existing
        }
        val created = RequestFragment()
        // Committed now so the fragment is attached before its launcher is used in the same call;
        // allowing state loss lets it be added even after state is saved.
        manager.beginTransaction().add(created, FRAGMENT_TAG).commitNowAllowingStateLoss()
        return created
    }

    private fun removeRequestFragment() {
        val manager = fragment?.childFragmentManager ?: activity.supportFragmentManager
        val existing = manager.findFragmentByTag(FRAGMENT_TAG) ?: return
        // After state is saved the fragment is left in place; its onCreate removes it if it comes
        // back recreated.
        if (!manager.isStateSaved) {
            manager.beginTransaction().remove(existing).commitNowAllowingStateLoss()
        }
    }

    /**
     * 不可见的 fragment，用来向系统申请权限并接收结果
     */
    class RequestFragment : Fragment() {

        /**
         * Set for each launch. Both stay null in a recreated fragment, so a late result there is
         * ignored.
         */
        private var builder: PermissionBuilder? = null
        private var task: PermissionRequest? = null

        /**
         * Launchers are registered as field initializers, so they exist before the fragment
         * starts, as registerForActivityResult requires.
         */
        private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val b = builder
                val t = task
                if (b != null && t != null) {
                    b.onPermissionsResult(result, t)
                }
            }

        private val overlayLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The settings screen's result code is ignored; onOverlayResult checks the
                // permission itself.
                val b = builder
                val t = task
                if (b != null && t != null) {
                    b.onOverlayResult(t)
                }
            }

        internal fun requestPermissionsNow(builder: PermissionBuilder, permissions: Array<String>, task: PermissionRequest) {
            this.builder = builder
            this.task = task
            permissionsLauncher.launch(permissions)
        }

        internal fun requestOverlayNow(builder: PermissionBuilder, task: PermissionRequest) {
            this.builder = builder
            this.task = task
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package URI opens the overlay setting for this app rather than the full list.
            intent.data = Uri.parse("package:" + requireActivity().packageName)
            overlayLauncher.launch(intent)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A request cannot survive recreation: the builder is gone, so the stale fragment leaves.
            if (savedInstanceState != null && builder == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "unnamed.PermissionBuilder.RequestFragment"
    }
}
