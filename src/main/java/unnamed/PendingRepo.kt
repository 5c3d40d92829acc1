/*
 * Sends one of two cancellation requests, picked by a boolean flag, and reports the outcome
 * through a state flow supplied by the caller. Each branch builds its own request from the same id
 * and passes the API call to HttpHelper.subscriber with an anonymous BaseSubscriber. On success,
 * cancel or failure that subscriber shows a toast and writes true for success, false otherwise.
 * simpleToast is field-injected, so injection must finish before any callback runs.
 */
package unnamed

import com.renvovo.component.FrameRepository
import android.app.Application

import com.common.res.http.bean.card.YctbStudentCardLostRegisterCancelReq
import com.common.res.http.bean.card.YctbStudentCardLostRegisterCancelResp
import com.common.res.http.bean.card.YctbStudentCardLostReissueCancelReq
import com.common.res.http.bean.card.YctbStudentCardLostReissueCancelResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

import kotlinx.coroutines.flow.MutableStateFlow

import javax.inject.Inject

class PendingRepo @Inject constructor(val app: Application) : FrameRepository() {

    /**
     * Set by field injection after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var simpleToast: SimpleToast

    // mIsAvl == false cancels the loss registration, true cancels the reissue request
    fun onCancel(mIsAvl: Boolean, lostId: Long, listen: MutableStateFlow<Boolean>) {
        if (!mIsAvl) {
            val req = YctbStudentCardLostRegisterCancelReq()
            // The register request takes the id as a Long.
            req.lost_register_id = lostId
            HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiService::class.java).cancelLostRegister(req),
                object : BaseSubscriber<YctbStudentCardLostRegisterCancelResp>() {

                    override fun onSuccess(response: YctbStudentCardLostRegisterCancelResp) {
                        simpleToast.show("取消挂失成功，您的卡片已恢复使用")
                        // A MutableStateFlow ignores a value equal to its current one, so a
                        // repeated true or false does not reach collectors a second time.
                        listen.value = true
                    }

                    override fun onCancel() {
                        simpleToast.show("您已经取消操作，请重试")
                        listen.value = false
                    }

                    override fun onFailed(code: Int, errMsg: String, flag: Boolean) {
                        simpleToast.show(errMsg)
                        listen.value = false
                    }
                })

        } else {
            val req = YctbStudentCardLostReissueCancelReq()
            // The reissue request takes the id as its decimal string, for example 42 becomes "42".
            req.lost_reissue_id = lostId.toString()
            HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiService::class.java).cancelLostReissue(req)
                , object: BaseSubscriber<YctbStudentCardLostReissueCancelResp>(){
                    // Unlike the other branch, this response parameter is nullable, and it is
                    // never read.
                    override fun onSuccess(resp: YctbStudentCardLostReissueCancelResp?) {
                        simpleToast.show("取消挂失成功，您的卡片已恢复使用")
                        listen.value = true
                    }

                    override fun onCancel() {
                        simpleToast.show("您已经取消操作，请重试")
                        listen.value = false
                    }

                    override fun onFailed(code: Int, errMsg: String, flag: Boolean) {
                        simpleToast.show(errMsg)
                        listen.value = false
                    }

                })
        }
    }
}
