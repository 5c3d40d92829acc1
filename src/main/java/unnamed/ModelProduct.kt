/*
 * Sends the request that moves a lost student card's remaining balance to another card and reports
 * the outcome through a Boolean callback. The register id comes from ReportLossInfo, which must
 * already hold it from the loss report, and the target card number is written back there before
 * the call. Success maps to true; cancel and failure map to false, with a toast only when the HTTP
 * layer has not already shown one.
 */
package unnamed

import android.app.Application
import com.alteria.studentcard.bean.ReportLossInfo
import com.common.res.http.bean.card.YctbStudentCardLostRegisterAmountTransferReq
import com.common.res.http.bean.card.YctbStudentCardLostRegisterAmountTransferResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import com.renvovo.component.FrameRepository
import javax.inject.Inject

/**
 * 挂失转余额：把挂失卡的余额转到另一张卡（yctb.student.card.lost.register.amount.transfer）。
 */
class ModelProduct @Inject constructor(val app: Application) : FrameRepository() {

    /**
     * Filled in by ModelMembersInjector after construction; reading it before injection throws.
     */
    @Inject
    lateinit var simpleToast: SimpleToast

    /**
     * Moves the balance of the registered lost card to transCardNumber. The register is the one
     * the report was opened for (ReportLossInfo); the result reaches onResult as true or false.
     */
    fun transfer(lostCardNumber: String, transCardNumber: String, mobile: String, onResult: (Boolean) -> Unit) {
        val req = YctbStudentCardLostRegisterAmountTransferReq()
        req.lost_register_id = ReportLossInfo.getLostRegisterId()
        req.refund_card_num = transCardNumber
        req.phone = mobile
        ReportLossInfo.setBalTransCardNumber(transCardNumber)
        Logger.debug("cardappdebug", "余额转移 $lostCardNumber -> $transCardNumber")
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(ApiService::class.java).transferRefundAmount(req),
            object : BaseSubscriber<YctbStudentCardLostRegisterAmountTransferResp>() {
                override fun onSuccess(resp: YctbStudentCardLostRegisterAmountTransferResp) {
                    onResult(true)
                }

                override fun onCancel() {
                    onResult(false)
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    // Checking hasShowToast keeps the same error from being toasted twice.
                    if (!hasShowToast) simpleToast.show(errMsg ?: "")
                    onResult(false)
                }
            })
    }
}
