/*
 * Answers sign-in questions from cached user values. Both check methods count the user as signed
 * in only when cached token, sessionId and phonenum are all non-empty, and checkSignInForUserId
 * also requires userId. checkSignIn opens login itself when a value is missing, while
 * checkSignInForUserId leaves that to onFalse. The getters return a stored phone number or user
 * id, or the caller's fallback when it is empty.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import javax.inject.Inject

class SignInChecker @Inject constructor(val app: Application) {

    /**
     * 检查用户是否有登陆
     * 如果没有登录 跳转登录
     *
     * @param onSignInSuccess 已登录时的回调
     */
    fun checkSignIn(onSignInSuccess: () -> Unit) {
        // 有token 且登陆方式是手机号登录
        val token = UserKVCacheProvider.get("token")
        val sessionId = UserKVCacheProvider.get("sessionId")
        val phoneNum = UserKVCacheProvider.get("phonenum")
        // Any null or empty value opens login with true and skips the callback.
        if (token.isNullOrEmpty() || sessionId.isNullOrEmpty() || phoneNum.isNullOrEmpty()) {
            LoginNavigator.showLogin(true)
        } else {
            onSignInSuccess.invoke()
        }
    }

    fun checkSignInForUserId(onSuccess: (String) -> Unit, onFalse: () -> Unit) {
        // 有token 且登陆方式是手机号登录
        val token = UserKVCacheProvider.get("token")
        val sessionId = UserKVCacheProvider.get("sessionId")
        val phoneNum = UserKVCacheProvider.get("phonenum")
        val userId = UserKVCacheProvider.get("userId")
        // The non-empty check lets userId pass to onSuccess as a non-null String.
        if (userId.isNullOrEmpty() || token.isNullOrEmpty() || sessionId.isNullOrEmpty() || phoneNum.isNullOrEmpty()) {
            onFalse.invoke()
        } else {
            onSuccess.invoke(userId)
        }
    }

    /**
     * Returns replace when the cached number is null or empty, and logs the value either way.
     */
    fun getPhoneNumber(replace: String): String? {
        val phoneNumber = UserKVCacheProvider.get("phonenum")
        Logger.log("yctappdebug", "--> 登录服务， phoneNumber is $phoneNumber")
        return if (!TextUtils.isEmpty(phoneNumber)) {
            phoneNumber
        } else {
            replace
        }
    }

    fun getUserId(replace: String): String? {
        // Reads userId from UserManager, not the key-value cache, so it may differ from the value
        // checkSignInForUserId checks.
        val userId = UserManager.getInstance(app.applicationContext).userId
        Logger.log("yctappdebug", "--> 登录服务， userId is $userId")
        return if (!TextUtils.isEmpty(userId)) {
            userId
        } else {
            replace
        }
    }

}
