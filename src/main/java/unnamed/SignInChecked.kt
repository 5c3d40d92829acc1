/*
 * Decides whether the user counts as signed in from values cached in UserKVCacheProvider, and
 * supplies the phone number or user id with a caller-given fallback. A null or empty value counts
 * as missing.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import javax.inject.Inject

class SignInChecked @Inject constructor(val app: Application) {


    fun checkSignIn( onSignInSuccess:()->Unit){
        val tokenValue = UserKVCacheProvider.get("token")
        val sessionIdValue = UserKVCacheProvider.get("sessionId")
        val phoneValue = UserKVCacheProvider.get("phonenum")
        // If the token, sessionId or phone number is missing, the login screen is started and
        // onSignInSuccess is not run.
        if(tokenValue.isNullOrEmpty()||sessionIdValue.isNullOrEmpty()|| phoneValue.isNullOrEmpty()){
            LoginNavigator.startLogin(true)
            return
        }else{
            onSignInSuccess.invoke()
        }
    }

    fun checkSignIn( onSuccess:(String)->Unit,onFalse:()->Unit){
        val tokenValue = UserKVCacheProvider.get("token")
        val sessionIdValue = UserKVCacheProvider.get("sessionId")
        val phoneValue = UserKVCacheProvider.get("phonenum")
        val userIdValue = UserKVCacheProvider.get("userId")
        // This variant also requires userId and does not start login; it calls onFalse instead,
        // and passes the non-empty userId to onSuccess.
        if(userIdValue.isNullOrEmpty()||tokenValue.isNullOrEmpty()||sessionIdValue.isNullOrEmpty()|| phoneValue.isNullOrEmpty()){
            onFalse.invoke()
            return
        }else{
            onSuccess.invoke(userIdValue)
        }
    }


    fun getPhoneNumber(replace: String): String? {
        val phoneNumber = UserKVCacheProvider.get("phonenum")
        Logger.debug("demoappdebug", "--> 登录服务， phoneNumber is $phoneNumber")
        // A null or empty cached number yields replace, so an empty value with replace "-" returns
        // "-".
        return if (!TextUtils.isEmpty(phoneNumber)) phoneNumber else replace
    }

    fun getUserId(replace: String) : String? {
        // Unlike the phone number, the id is read from UserManager rather than from the key-value
        // cache.
        val tmpUserId =
            UserManager.getInstance(app.applicationContext).getUserId()
        Logger.debug("demoappdebug", "--> 登录服务， userId is $tmpUserId")
        return if (!TextUtils.isEmpty(tmpUserId)) tmpUserId else replace
    }

}
