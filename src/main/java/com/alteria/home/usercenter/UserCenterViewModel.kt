/*
 * Holds the user-center screen state (sign-in flag, nickname, avatar URL, balance, real-name
 * status and carbon-coin score) as observable fields and LiveData. onLoadUserInfo is the entry
 * point: it asks signInChecked whether the user is signed in, then either starts the avatar,
 * real-name, score and balance loads or resets every field to its signed-out default. Repository
 * calls answer through callbacks that write into these fields, so results land in whatever order
 * the repo completes them. Customer-service URLs are cached per phone number in an in-memory map
 * that queryCustomerServerUrl fills and loadCustomerServer reads.
 */
package com.alteria.home.usercenter

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.FaceDetectService
import com.renvovo.component.FrameViewModel
import com.pellato.base.bean.realname.QueryRealNameResp
import unnamed.SignInChecked
import unnamed.UserKVCacheProvider
import unnamed.UserManager
import com.pellato.base.util.oss.OssService
import com.pellato.base.util.yctLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserCenterViewModel @Inject constructor(
    override val app: Application,
    override val repo: UserCenterRepo,
) : FrameViewModel<UserCenterRepo>(app, repo) {

    val mOssService by lazy { OssService(app.applicationContext) }
    /**
     * Mirrors the face-auth result into isRealName, the same field getRealNmeState sets, so
     * whichever reports last decides the shown value.
     */
    val faceDetectService: FaceDetectService = object : FaceDetectService() {
        override fun onAuthResult(isReal: Boolean) {
            this@UserCenterViewModel.isRealName.set(isReal)
        }
    }
    /**
     * "unsigned" is the signed-out placeholder; onLoadUserInfo restores it when the user is not
     * signed in.
     */
    private val avatorLiveData = MutableLiveData<String>("unsigned")
    val avator: LiveData<String> = avatorLiveData
    private val customerUrlCache= HashMap<String, String>()

    val userName = ObservableField<String>()
    /**
     * Masked balance shown until queryAcctBalance answers and again after sign-out.
     */
    val acctBalance = ObservableField<String>("*.**")
    val isRealName = ObservableField<Boolean>(false)
    val realNameStatus = ObservableField<String>()
    /**
     * -1 means not yet queried or signed out; otherwise it holds the last real_name_flag received.
     */
    var realNameFlag = -1
    val isSignIn = ObservableField<Boolean>(false)
    //用户碳币
    var userScoreUrl = ""
    val userScore = ObservableField<String>()

    /**
     * lateinit, so calling any method that uses it before it is assigned throws.
     */
    @Inject
    lateinit var signInChecked: SignInChecked

    fun onLoadUserInfo() {
        signInChecked.checkSignIn({
            isSignIn.set(true)
            userName.set(UserKVCacheProvider.get("nick"))

            // 刷新头像
            loadAvatar()
            //加载实名认证
            loadRealNameState()
            //加载碳币
            getUserScore {}
            loadAcctBalance()
        },{
            userName.set(UserKVCacheProvider.get(""))
            acctBalance.set("*.**")
            isSignIn.set(false)
            avatorLiveData.setValue("unsigned")
            realNameFlag = -1
            isRealName.set(false)
            realNameStatus.set(null)
            userScore.set(null)
        })
    }

    fun queryCustomerServerUrl(onComplete:(url: String)->Unit, onError:(msg: String)->Unit) {
        val phoneNum = signInChecked.getPhoneNumber("")
        // A cached entry counts only when non-empty, so an empty stored URL falls through to a
        // fresh repo query.
        if(customerUrlCache.contains(phoneNum) && !customerUrlCache[phoneNum].isNullOrEmpty()) {
            onComplete(customerUrlCache[phoneNum]!!)
            return
        }
        // On success the URL is stored under the phone number before being forwarded, so later
        // calls hit the cache.
        repo.onCustomerServerUrlQuery(signInChecked.getPhoneNumber("")!!
            , {url->
                customerUrlCache[phoneNum!!] = url
                onComplete(url)
            }, { onError(it) })
    }

    fun onCardOrderRequest(onComplete: (String) -> Unit, onError: (String) -> Unit) {
        repo.onCardOrderRequest(signInChecked.getPhoneNumber("")!!, onComplete, onError)
    }

    fun getMallOrderId(): String = repo.getMallOrderUrl()

    /**
     * Returns the cached URL, or null when none is cached for this number; returns an empty string
     * when there is no phone number.
     */
    fun loadCustomerServer(): String? {
        val phoneNum = signInChecked.getPhoneNumber("")
        if (phoneNum != null) {
            return customerUrlCache[phoneNum]
        }
        return ""
    }

    fun checkSignInState(onSuccess: (userId: String) -> Unit, onFalse: () -> Unit) {
        signInChecked.checkSignIn(onSuccess, onFalse)
    }

    private fun loadAcctBalance() {
        repo.queryAcctBalance {
            acctBalance.set(it)
        }

    }

    fun getUserScore(onComplete:(url:String)->Unit) {
        repo.getUserScore({
            // The score text is always refreshed, but onComplete runs only when integralUrl is
            // non-null; repo errors are ignored.
            userScore.set("碳币 ${it.integral}")
            val url = it.integralUrl
            if(url!=null) {
                userScoreUrl = url
                onComplete(userScoreUrl)
            }
        }, {})
    }

    fun getRealNmeState(onComplete: (QueryRealNameResp) -> Unit, onError: (String) -> Unit) {
        repo.queryRealName({ response ->
            realNameFlag = response.real_name_flag.toInt()
            // 刷脸付按实名的证件号与姓名录入人脸（FacePayActivity 读取）
            UserManager.getInstance(app.applicationContext).personId = response.idnum
            // The identity fields are overwritten on every response, whatever the flag says.
            UserManager.getInstance(app.applicationContext).personName = response.idname
            // Any flag above zero counts as verified, e.g. 1 shows 已实名 while 0 shows 未实名.
            if (response.real_name_flag.toInt() > 0) {
                isRealName.set(true)
                realNameStatus.set("已实名")
            } else {
                isRealName.set(false)
                realNameStatus.set("未实名")
            }
            onComplete(response)
        }, onError)
    }

    private fun loadRealNameState() {
        getRealNmeState({}, {})
    }


    private fun loadAvatar() {
        var avatorUrl: String
        val avatorName =
            UserManager.getInstance(app.applicationContext).avatarName
        // With no avatar name the LiveData keeps its current value.
        if (!TextUtils.isEmpty(avatorName)) {
            avatorUrl = mOssService.getOssUrl("pellato", avatorName)
            if (!TextUtils.isEmpty(avatorUrl) && avatorUrl.contains("?")) {
                val temp = avatorUrl.split("?").toTypedArray()
                avatorUrl = temp[0]
            }
            yctLog("yctappdebug", "-> 获取url 加载头像")
            avatorLiveData.value = avatorUrl
        }
    }

}
