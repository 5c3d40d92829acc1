/*
 * Base for one step in a chain of permission requests: request() starts the step, and finish()
 * then starts the next step or, after the last one, calls permissionBuilder.onAllFinished(). Each
 * step lazily creates one PermissionRequester bound to itself.
 */
package unnamed

/**
 * 权限申请中的一步（如普通权限、悬浮窗权限）。各步依次执行，一步结束（finish）后执行下一步，
 * 最后一步结束时把结果交给 PermissionBuilder 的结果回调。
 */
abstract class PermissionRequest(@JvmField val permissionBuilder: PermissionBuilder) {

    /**
     * 下一步
     */
    internal var next: PermissionRequest? = null

    private val requester: PermissionRequester by lazy { PermissionRequester(permissionBuilder, this) }

    /**
     * 说明权限用途时交给调用方的对象
     */
    fun explainScope(): PermissionRequester = requester

    /**
     * 执行这一步
     */
    abstract fun request()

    /**
     * 用户看过说明后，再次申请这些权限
     */
    abstract fun requestPermissions(permissions: List<String>)

    /**
     * 这一步结束：执行下一步，没有下一步时回调最终结果
     */
    fun finish() {
        val task = next
        if (task != null) {
            task.request()
        } else {
            permissionBuilder.onAllFinished()
        }
    }
}
