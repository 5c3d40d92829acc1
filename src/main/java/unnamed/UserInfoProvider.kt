/*
 * Gives a user id that falls back to a device-derived id; Builder creates instances from the
 * application context.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

/**
 * 用户与设备标识：未登录时用设备标识代替用户 id（广告、按钮等按用户缓存）
 */
class UserInfoProvider private constructor(private val context: Context) {

    /**
     * 设备标识：由 ANDROID_ID 与机型合成，同一设备上不变
     */
    val combinedDeviceID: String by lazy {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // nameUUIDFromBytes hashes the joined string, so the same inputs always give the same
        // UUID; a null ANDROID_ID becomes empty.
        UUID.nameUUIDFromBytes("$androidId|${Build.MANUFACTURER}|${Build.MODEL}".toByteArray()).toString()
    }

    /**
     * 已登录用户的 id；未登录时为设备标识
     */
    val userId: String
        get() = UserKVCacheProvider.get("userId").takeUnless { it.isNullOrEmpty() } ?: combinedDeviceID

    class Builder(private val context: Context) {

        /**
         * create and build both return a new instance on each call.
         */
        fun create(): UserInfoProvider = UserInfoProvider(context.applicationContext)

        fun build(): UserInfoProvider = create()
    }
}
