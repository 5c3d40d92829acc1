/*
 * Submits a student card loss report together with two uploaded photos. uploadUserImage puts one
 * photo into object storage under a folder picked by isCardAvl. It then writes the resulting
 * server URL into the given state flow and counts down the given latch, so a caller can await both
 * uploads before calling lostRegister. lostRegister sends a reissue request for a card that is
 * still usable, and a balance transfer register request otherwise. Both requests go through
 * HttpHelper, and their BaseSubscriber callbacks are turned into the onComplete and onError
 * lambdas.
 */
package unnamed

import android.app.Application
import com.common.res.http.bean.card.YctbStudentCardLostRegisterSubmitReq
import com.common.res.http.bean.card.YctbStudentCardLostRegisterSubmitResp
import com.common.res.http.bean.card.YctbStudentCardLostReissueSubmitReq
import com.common.res.http.bean.card.YctbStudentCardLostReissueSubmitResp
import com.alteria.studentcard.R
import com.alteria.studentcard.reportloss.lostregister.RegisterFragmentArgs
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class LossCardRepo @Inject constructor(val app: Application) : EmptyInjectable() {

    @Inject
    lateinit var simpleToast: SimpleToast

    /**
     * Created on first upload and then shared, so the serverUrl read in onSuccess comes from this
     * one instance.
     */
    private val ossService : PhotoUploader by lazy { PhotoUploader(app.applicationContext) }


    /**
     * Note the argument order: holdUrl comes second and faceUrl fourth, unlike lossCardRegister.
     * faceUrl is sent as the ID picture URL.
     */
    fun lossCardBalTransRegister(cardNumber: String, holdUrl: String, idNumber: String, faceUrl: String, schoolName: String, name: String, onComplete: (transRegId: Long) -> Unit, onError: (msg: String?) -> Unit) {
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(ApiService::class.java)
            .submitLostRegister(YctbStudentCardLostRegisterSubmitReq()
                .apply {
                    setCard_num(cardNumber)
                    setHold_id_pic_url(holdUrl)
                    setId_pic_url(faceUrl)
                    setStudent_name(name)
                    setId_num(idNumber)
                    setSchoolName(schoolName)
                })
            , object: BaseSubscriber<YctbStudentCardLostRegisterSubmitResp>(){
                override fun onSuccess(response: YctbStudentCardLostRegisterSubmitResp) {
                    // Only the new register id reaches the caller; the rest of the response is
                    // dropped.
                    onComplete(response.lost_register_id)
                }

                override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
                    // errCode and hasShowToast are not forwarded; the caller sees only the
                    // message.
                    onError(errMsg)
                }

                override fun onCancel() {
                    // Cancellation is reported through onError with a fixed message rather than
                    // through a separate callback.
                    onError("取消操作")
                }
            }
        )
    }

    fun lossCardRegister(faceUrl: String, holdUrl: String, cardNumber: String, studentName: String, idNumber: String, school: String, onComplete: (res: YctbStudentCardLostReissueSubmitResp) -> Unit, onError: (msg: String?) -> Unit) {
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(ApiService::class.java)
            .submitLostReissue(YctbStudentCardLostReissueSubmitReq()
                .apply {
                    setCard_num(cardNumber)
                    setHold_id_pic_url(holdUrl)
                    setId_pic_url(faceUrl)
                    setStudent_name(studentName)
                    // This request type uses setIdnum and setSchool, not the setter names of the
                    // register request.
                    setIdnum(idNumber)
                    setSchool(school)
                })
            ,object: BaseSubscriber<YctbStudentCardLostReissueSubmitResp>(){
                override fun onSuccess(response: YctbStudentCardLostReissueSubmitResp) {
                    onComplete(response)
                }

                override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
                    onError(errMsg)
                }

                override fun onCancel() {
                    onError("取消操作")
                }
            }
        )
    }

    /**
     * isCardAvl是否业务卡可用（业务卡可用，需要使用reissue的oss路径上传图片）
     * targetStateFlow 存储图片的服务器路径
     */
    fun uploadUserImage(tag: String?, count: CountDownLatch, path: String?, isCardAvl: Boolean, targetStateFlow: MutableStateFlow<String>, onError: (msg: String) -> Unit) {
        // The object name is the timestamp, then the tag, then the user id. For example, tag
        // "face" gives <now>face<userId>.jpg, and a null tag is written as the text null.
        ossService.upload(
            "pellato",
            if (isCardAvl) "student_lost_reissue" else "student_lost_register",
            "${ DateFormatter.formatNow()}${tag}${UserManager.getInstance(app.applicationContext).getUserId()}.jpg",
            path,
            object: ProgressCallback<PutObjectResult> {
                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                override fun onSuccess(data: PutObjectResult?) {
                    // Publishes the uploader's serverUrl before releasing the latch, so a thread
                    // woken from await sees the new value.
                    targetStateFlow.value = ossService.serverUrl
                    count.countDown()
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    // The uploader's error code and message are replaced by a fixed string
                    // resource.
                    onError(R.string.upload_img_failure.resString())
                }

                override fun dismissProgress() {

                }
            }
        )
    }

    /**
     * Sends the loss register with the two uploaded pictures: a still valid card (isCardAvl) is
     * reported for a reissue, any other for a balance transfer. onComplete gets the new record id.
     */
    fun lostRegister(args: RegisterFragmentArgs, faceUrl: String, holdUrl: String, onError: (msg: String) -> Unit, onComplete: (lostId: Long) -> Unit) {
        if (args.isCardAvl) {
            lossCardRegister(faceUrl, holdUrl, args.cardNumber, args.name, args.idNumber, args.school,
                { onComplete(it.lost_reissue_id) }, { onError(it ?: "") })
        } else {
            lossCardBalTransRegister(args.cardNumber, holdUrl, args.idNumber, faceUrl, args.school, args.name,
                onComplete, { onError(it ?: "") })
        }
    }
}
