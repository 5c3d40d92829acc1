package unnamed

/**
 * 实名/人脸认证服务：init 做准备，startAuth 拉起认证界面。
 * map 可带 "MODE"（Int，认证模式，如 66 人像比对、64 证件照）与 "SUBJECT"（String，业务说明），为 null 时用默认值。
 */
interface IAuthService {
    fun init()

    fun startAuth(map: Map<String, Any>?)
}
