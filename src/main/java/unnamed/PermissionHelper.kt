package unnamed

/**
 * 权限相关的小工具。
 */
object PermissionHelper {

    /**
     * 把若干权限放进一个可修改的列表
     */
    @JvmStatic
    fun permissionList(vararg permissions: String): MutableList<String> = permissions.toMutableList()
}
