package unnamed

/**
 * 一次版本检查的结果：新版本的版本名、下载地址、更新说明、是否强制更新
 */
data class UpdateInfo(
    val code: UpdateCode,
    val buildVersion: String? = null,
    val downloadUrl: String? = null,
    val buildUpdateDescription: String? = null,
    val needForceUpgrade: Boolean? = null,
    val message: String? = null
)
