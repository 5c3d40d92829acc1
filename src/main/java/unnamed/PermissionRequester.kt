/*
 * Shows a rationale dialog for a step and wires its buttons so that each path ends the step:
 * agreeing dismisses the dialog and re-requests its permissions, and declining dismisses it and
 * finishes.
 */
package unnamed

/**
 * 说明权限用途的作用域：调用 showRequestReasonDialog 弹出说明框，用户同意后再次申请，拒绝则结束这一步。
 */
class PermissionRequester internal constructor(
    private val permissionBuilder: PermissionBuilder,
    private val task: PermissionRequest
) {

    fun showRequestReasonDialog(dialog: PermissionRationaleDialog) {
        permissionBuilder.showDialogCalled = true
        val permissions = dialog.getPermissionsToRequest()
        if (permissions.isEmpty()) {
            task.finish()
            return
        }
        dialog.setOnPositiveClick {
            dialog.dismiss()
            task.requestPermissions(permissions)
        }
        dialog.setOnNegativeClick {
            dialog.dismiss()
            task.finish()
        }
        // Not cancelable, so back presses and outside touches can't close it without one of the
        // two actions.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showRationale(dialog: PermissionRationaleDialog) = showRequestReasonDialog(dialog)
}
