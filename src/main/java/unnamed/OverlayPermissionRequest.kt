/*
 * Handles the SYSTEM_ALERT_WINDOW permission as a PermissionRequest step backed by the shared
 * PermissionBuilder. request finishes at once when the builder does not want it, when the device
 * or target SDK is below Android M, when overlays are already allowed, or when no explain-reason
 * callback is set; otherwise it hands the permission to a callback. requestPermissions ignores its
 * list and asks the builder for this permission.
 */
package unnamed

import android.Manifest
import android.os.Build
import android.provider.Settings

/**
 * des: 悬浮窗权限请求
 */
internal class OverlayPermissionRequest(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {
    override fun requestPermissions(permissions: List<String>) {
        permissionBuilder.requestSystemAlertWindowPermissionNow(this)
    }

    public override fun request() {
        if (!permissionBuilder.shouldRequestSystemAlertWindowPermission()) {
            finish()
            return
        } else {
            // Below API 23 the permission is recorded as granted and dropped from the special set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissionBuilder.targetSdkVersion() < Build.VERSION_CODES.M) {
                permissionBuilder.grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                permissionBuilder.specialPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
                finish()
            } else {
                if (Settings.canDrawOverlays(permissionBuilder.activity())) {
                    finish()
                } else {
                    if (permissionBuilder.explainReasonCallback == null && permissionBuilder.explainReasonCallbackWithBeforeParam == null) {
                        finish()
                    } else {
                        val noGrantedList: MutableList<String> = mutableListOf(Manifest.permission.SYSTEM_ALERT_WINDOW)

                        // The callback taking the before flag wins when both are set.
                        if (permissionBuilder.explainReasonCallbackWithBeforeParam != null) {
                            permissionBuilder.explainReasonCallbackWithBeforeParam!!.onExplainReason(explainScope(), noGrantedList, true)
                        } else {
                            permissionBuilder.explainReasonCallback!!.onPermissionsResult(explainScope(), noGrantedList)
                        }
                    }
                }
            }
        }
    }
}
