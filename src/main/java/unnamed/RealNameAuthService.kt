/*
 * Implements IAuthService by routing to the real-name log page with a mode and a subject; init()
 * needs no setup.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 微警实名认证：打开实名认证页（/realname/RealNameLogActivity），由它向后台取证书、拉起微警 SDK、
 * 提交结果，结束时以 WiAuthResult 事件告知 FaceDetectService。
 */
class RealNameAuthService : IAuthService {

    companion object {
        const val PATH_REAL_NAME_LOG = "/realname/RealNameLogActivity"
        const val KEY_MODE = "MODE"
        const val KEY_SUBJECT = "SUBJECT"

        /** 默认：人像比对（66） */
        const val DEFAULT_MODE = 66
        const val DEFAULT_SUBJECT = "实名认证"
    }

    override fun init() {
    }

    override fun startAuth(map: Map<String, Any>?) {
        // With as?, a null map, a missing key or a value of another type falls back to the
        // default. For example, MODE given as the String "66" still yields DEFAULT_MODE.
        val mode = map?.get(KEY_MODE) as? Int ?: DEFAULT_MODE
        val subject = map?.get(KEY_SUBJECT) as? String ?: DEFAULT_SUBJECT
        ARouter.getInstance().build(PATH_REAL_NAME_LOG)
            .withInt(KEY_MODE, mode)
            .withString(KEY_SUBJECT, subject)
            .navigation()
    }
}
