/*
 * Handles ordinary runtime permissions as one step of a PermissionRequest, keeping its results in
 * the shared PermissionBuilder. request sorts the builder's normal permissions into granted and
 * missing, then finishes, passes the missing ones to an explain-reason callback, or asks the
 * builder to request them.
 */
package unnamed

/**
 * des: 普通权限请求
 */
internal class NormalPermissionRequest(permissionBuilder: PermissionBuilder) : PermissionRequest(permissionBuilder) {

    override fun requestPermissions(permissions: List<String>) {
        // The set joins the builder's granted permissions with the given ones, so it is empty, and
        // the step finishes, only when both are empty.
        val deniedList: MutableSet<String> = HashSet(permissionBuilder.grantedPermissions)
        deniedList.addAll(permissions)

        if (deniedList.isNotEmpty()) {
            permissionBuilder.requestNow(deniedList, this)
        } else {
            finish()
        }
    }

    public override fun request() {
        val noGrantedList: MutableList<String> = ArrayList()
        for (permission in permissionBuilder.normalPermissions) {
            if (RuntimePermissions.isGranted(permissionBuilder.activity(), permission)) {
                permissionBuilder.grantedPermissions.add(permission)
            } else {
                noGrantedList.add(permission)
            }
        }

        if (noGrantedList.isEmpty()) {
            finish()
        } else {
            if (permissionBuilder.explainReasonBeforeRequest && (permissionBuilder.explainReasonCallback != null || permissionBuilder.explainReasonCallbackWithBeforeParam != null)) {
                // Example: normal CAMERA and RECORD_AUDIO with CAMERA granted gives noGrantedList
                // [RECORD_AUDIO]; clearing the flag sends a later request call to requestNow
                // unless the flag is set again.
                permissionBuilder.explainReasonBeforeRequest = false
                permissionBuilder.explainedPermissions.addAll(noGrantedList)

                if (permissionBuilder.explainReasonCallbackWithBeforeParam != null) {
                    permissionBuilder.explainReasonCallbackWithBeforeParam!!.onExplainReason(explainScope(), noGrantedList, true)
                } else {
                    permissionBuilder.explainReasonCallback!!.onPermissionsResult(explainScope(), noGrantedList)
                }
            } else {
                permissionBuilder.requestNow(permissionBuilder.normalPermissions, this)
            }
        }
    }
}
