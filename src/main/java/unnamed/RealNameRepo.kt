/*
 * Runs a real-name verification flow and reports its progress through LiveData. startAuth takes
 * the given name and ID number, or fetches them from the backend when either is missing. It then
 * calls getCert, which requests a cert token, signature and expiry for the mode and business id.
 * When all three are non-empty, getCert posts an AuthRequestContent on callSDKLaunchAuth.
 * authResultReq later submits the result using the stored name, ID number and cert, so it depends
 * on startAuth and getCert having filled them first. While a request runs, showLoading holds 0,
 * and its success and failure callbacks set it to 1.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.alteria.facedetect.data.AuthResultReq
import com.alteria.facedetect.data.AuthResultServer
import com.alteria.facedetect.data.CertTokenReq
import com.alteria.facedetect.data.CertTokenResp
import com.alteria.facedetect.data.CertTokenServer
import com.alteria.facedetect.data.QueryRealNameResp
import com.alteria.facedetect.data.RealNameServer
import com.pellato.base.bean.base.BasePostEntity
import com.pellato.base.bean.base.BaseResponseEntity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

private const val TAG = "yctappdebug"

/**
 *@description 实名认证
 */
class RealNameRepo {

    /**
     * Starts at -1; authResultReq posts 1 on success, 0 on failure and -1 again on cancel.
     */
    var authResult = MutableLiveData<Int>(-1)
    /**
     * Receives a body only when getCert obtained a complete cert, signature and expiry.
     */
    var callSDKLaunchAuth = MutableLiveData<AuthRequestContent>()
    /**
     * -1 until the first request; each request posts 0 before sending and 1 from its success and
     * failure callbacks.
     */
    var showLoading = MutableLiveData<Int>(-1)

    /**
     * Copies the token pair, mode and the user's name and ID number into the request object posted
     * on callSDKLaunchAuth.
     */
    private fun createAuthRequestBody(cert: String, signature:String, mode: Int, userName:String, userIdNum:String): AuthRequestContent {
        return AuthRequestContent().apply {
            this.certToken = cert
            this.certTokenSignature = signature
            this.mode = mode
            this.fullName = userName
            this.idNum = userIdNum
        }
    }


    /**
     * Set by getCert's success callback; cert is sent again by authResultReq.
     */
    private var cert:String? = null
    private var signature:String? = null
    private var expireAt:String? = null

    /**
     * Filled by startAuth from its arguments or from the real-name query; getCert and
     * authResultReq both dereference them with !!, so they must be set first.
     */
    private var userName:String? = null
    private var userIdNumber: String? = null

    /**
     * 根据 业务参数，向后台查询 cert 、signature 、expireAt
     */
    private fun getCert(mode: Int, bizId:String) {
        showLoading.postValue(0)
        // The business id comes from startAuth's subject argument.
        val certTokenRequest = CertTokenReq("SdkRegular", bizId, mode)
        toLog("获取sdk的证书信息${JSON.toJSONString(certTokenRequest)}")
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(CertTokenServer::class.java).getCertToken(certTokenRequest),
            object : BaseSubscriber<CertTokenResp>(null, false){
                override fun onSuccess(resp: CertTokenResp) {
                    showLoading.postValue(1)
                    Logger.log(TAG,  "微警sdk 完成token查询")
                    cert = resp.certToken
                    signature = resp.certTokenSignature
                    expireAt = resp.expireAt
                    toLog("cert is $cert, signature is $signature , expireAt is $expireAt")
                    // If any of the three values is missing, the flow ends with a toast, and
                    // callSDKLaunchAuth is not posted.
                    if (cert.isNullOrEmpty() || signature.isNullOrEmpty() || expireAt.isNullOrEmpty()) {
                        ToastUtils.showShort("参数非法")
                        Logger.log(TAG, "微警sdk 查询token成功了，但是之前初始化参数有问题，异常退出")
                    }else {
                        // The name and ID number are non-null here because startAuth assigns both
                        // before it calls getCert.
                        val body = createAuthRequestBody(cert!!, signature!!, mode, userName!!, userIdNumber!!)
                        toLog("3 cert is $cert, signature is $signature, mode is $mode, username is $userName, userid is $userIdNumber")
                        callSDKLaunchAuth.postValue(body)
                    }
                }
                override fun onFailed(code: Int, msg: String, isServerBug: Boolean) {
                    showLoading.postValue(1)
                    ToastUtils.showShort(msg)
                    toLog("微警sdk 查询token失败， $msg")
                    Logger.log(TAG, "微警sdk 查询token失败， $msg")
                }

                override fun onCancel() {}
            },
        )
    }


    /**
     * 获取实名后台认证结果
     */
    fun authResultReq() {
        showLoading.postValue(0)
        // req stays null when there is no current account or user id; signing is then skipped, but
        // the null request is still passed to authResult.
        val currentUserAccount = UserManager.AppCore.getInstance(AppContextHolder.getContext().applicationContext)
        val req = currentUserAccount?.getUserId()?.let {
            // The fixed channel string and 66 are sent as-is with the stored identity and cert,
            // and the !! calls require startAuth and getCert to have run.
            AuthResultReq(it, "SdkRegular", 66 , userIdNumber!!, userName!!, cert!!)
        }

        val secret_key = "YOUR_CHANNEL_KEY"
        // The sign field is set to the uppercased MD5 from SignUtil2 over the request and the key,
        // before the request is sent.
        req?.let { it.setSign(SignUtil2.encryptObjectMD5(it, secret_key).uppercase()) }
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(AuthResultServer::class.java).authResult(req),
            object : BaseSubscriber<BaseResponseEntity>(null, false){
                override fun onSuccess(resp: BaseResponseEntity) {
                    showLoading.postValue(1)
                    authResult.postValue(1)
                }
                override fun onFailed(code: Int, msg: String, isServerBug: Boolean) {
                    //0 表示后台提交实名 认证失败，1，表示提交成功
                    showLoading.postValue(1)
                    authResult.postValue(0)
                }
                override fun onCancel() {
                    showLoading.postValue(1)
                    authResult.postValue(-1)
                }
            },
        )

    }

    /**
     * 启动 实名认证
     */
    fun startAuth(name:String?, idNumber:String?, mode:Int, subject:String) {
        toLog("name is $name, idNumber is $idNumber, mode is $mode, subject is $subject")
        showLoading.postValue(0)
        // A null or empty name or ID number triggers a backend lookup; both must be present for
        // the arguments to be used directly.
        if (name.isNullOrEmpty() || idNumber.isNullOrEmpty()) {
            getRealNameInfo(object : RealNameCallback<QueryRealNameResp>{
                override fun onError(code: Int, msg: String?, extraData: Bundle?) {

                }

                override fun onResult(resp: QueryRealNameResp?) {
                    toLog("QueryRealNameResp is " + JSON.toJSONString(resp))
                    // If the returned name or number is empty, the loading state is closed and no
                    // cert is requested.
                    if (resp!!.idname.isNullOrEmpty() || resp.idnum.isNullOrEmpty()) {
                        showLoading.postValue(1)
                    }else {
                        userIdNumber = resp.idnum
                        userName = resp.idname
                        Logger.log(TAG, "微警sdk 向后端查询token")
                        getCert(mode, subject)
                    }
                }
            })

        }else {
            userName = name
            userIdNumber = idNumber
            Logger.log(TAG, "微警sdk 向后端查询token")
            getCert(mode, subject)
        }
    }


    private fun getRealNameInfo(callback:RealNameCallback<QueryRealNameResp>) {
        // An empty BasePostEntity is posted, so the query carries no fields of its own.
        val basePostEntity = BasePostEntity()
        showLoading.postValue(0)
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(RealNameServer::class.java).queryRealName(basePostEntity),
            object : BaseSubscriber<QueryRealNameResp>(null, false){
                override fun onSuccess(resp: QueryRealNameResp) {
                    showLoading.postValue(1)
                    callback.onResult(resp)
                }
                override fun onFailed(code: Int, msg: String?, isServerBug: Boolean) {
                    showLoading.postValue(1)
                    toLog("4 $msg")
                    // On failure the callback is never invoked, so startAuth's flow stops here
                    // after the toast.
                    ToastUtils.showShort(msg)
                }
                override fun onCancel() {}
            },
        )
    }


}
