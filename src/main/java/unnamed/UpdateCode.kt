package unnamed

/**
 * 版本检查结果
 */
enum class UpdateCode {
    /** 有新版本 */
    NEED_UPDATE,

    /** 已是最新版本 */
    NO_UPDATE,

    /** 检查失败 */
    CHECK_FAILED
}
