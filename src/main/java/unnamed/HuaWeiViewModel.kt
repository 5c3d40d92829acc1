/*
 * Picks which IScanCardStatus callback a virtual card screen receives. onCheck queries the server
 * for refund status, and the status either selects a callback directly or falls through to a local
 * NFC card read. The card read requires NFC support, runs readCardInfo on the IO scheduler, and
 * reports on the main thread. When a request or read fails, the applied flag in SuckCardStore
 * chooses apply over the fallback. Refund status 2 sets that flag.
 */
package unnamed

import android.text.TextUtils
import com.common.res.http.bean.suckcard.SuckCardRefundQueryReq
import com.common.res.http.bean.suckcard.SuckCardRefundQueryResp
import com.alteria.virtualcard.huawei.model.bean.CardInfoBean
import com.alteria.virtualcard.huawei.model.bean.SuckCardGlobalBean
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HuaWeiViewModel @Inject constructor(
    activity: BaseActivity?,
    iPost: BusinessResultCallback?,
    private val mHuaWeiAidl: WalletCardPresenter,
    private var iScanCardStatus: IScanCardStatus,
) : BaseViewModel(activity,null,iPost) {

    /**
     * Set only by getSupportStatus. checkScanCardStatus force-unwraps it when NFC is missing, so
     * it must be set before any path reaches that check.
     */
    var iCheckPhone: ICheckPhone? = null

    interface IScanCardStatus {
        fun canSuckCard()
        fun register()
        fun refunding()
        fun normal()
        fun loadingError()
        fun apply()
        fun retry()
    }

    interface ICheckPhone {
        fun isSupportCurrentPhone(support: Boolean)
    }


    /**
     * Replaces the constructor's callback and starts the NFC and card-read check at once, without
     * the refund query.
     */
    fun getHuaWeiCardStatus(iScanCardStatus: IScanCardStatus) {
        this.iScanCardStatus = iScanCardStatus
        checkScanCardStatus()
    }

    fun getSupportStatus(iCheckPhone: ICheckPhone?) {
        this.iCheckPhone = iCheckPhone
    }

    private fun checkScanCardStatus() {
        if (!NFCUtils.isNfcSupported()) {
            iCheckPhone!!.isSupportCurrentPhone(false)
            return
        }
        loading()
    }


    private fun loading() {
        activity.showLoadingDialog(true, null, 0)
        // Emits the single result of readCardInfo on the IO scheduler. Delivery moves to the main
        // thread, so the dialog and callbacks run there.
        rx.Observable.unsafeCreate<CardInfoBean> { subscriber ->
            subscriber.onNext(mHuaWeiAidl.readCardInfo())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : rx.Subscriber<CardInfoBean>() {
                override fun onCompleted() {}
                // A failed read picks apply when the stored record is applied, otherwise
                // loadingError.
                override fun onError(e: Throwable) {
                    activity.cancelLoadingDialog()
                    if (SuckCardStore.getInstance(activity.getApplicationContext())
                            .getRecord().isApplied()) {
                        iScanCardStatus.apply()
                    } else {
                        iScanCardStatus.loadingError()
                    }
                }

                override fun onNext(cardInfoBean: CardInfoBean) {
                    activity.cancelLoadingDialog()
                    // The card counts as readable only when balance and card number are both
                    // non-empty. For example, a balance with an empty card number goes to apply or
                    // retry.
                    if (!TextUtils.isEmpty(cardInfoBean.getBalance()) &&
                        !TextUtils.isEmpty(cardInfoBean.getCardNo())
                    ) {
                        iScanCardStatus.canSuckCard()
                    } else {
                        if (SuckCardStore.getInstance(activity.getApplicationContext())
                                .getRecord().isApplied()) {
                            iScanCardStatus.apply()
                        } else {
                            iScanCardStatus.retry()
                        }
                    }
                    onCompleted()
                }
            })
    }


    private var refundSubscriber: BaseSubscriber<SuckCardRefundQueryResp>? = null
    private var req: SuckCardRefundQueryReq? = null

    /**
     * With an empty user id this returns without calling any callback, so the screen gets no
     * status.
     */
    private fun queryRefundStatus() {
        if (TextUtils.isEmpty(
                UserManager
                    .getInstance(activity.getApplicationContext()).getUserId()
            )
        ) {
            return
        }
        req = SuckCardRefundQueryReq()
        // The signature is computed from the freshly built request and a fixed key, uppercased,
        // and stored before the request is sent.
        val s =
            SignUtil2.encryptObjectMD5(req, "YOUR_CHANNEL_KEY").uppercase()
        req!!.sign = s
        val observable = HttpHelper.getInstance().getApi(
            SuckCardApi::class.java
        ).refundQuery(req)
        // The subscriber is kept in a field and passed to the activity's addSubscriber.
        refundSubscriber = HttpHelper.subscriber(observable,
            object : BaseSubscriber<SuckCardRefundQueryResp>(activity, true) {
                override fun onSuccess(resp: SuckCardRefundQueryResp) {
                    SuckCardGlobalBean.cardNumber =resp.cardNo
                    // toInt throws NumberFormatException if the balance or status text is not
                    // numeric.
                    SuckCardGlobalBean.cardBalInt =resp.getBalance().toInt()
                    SuckCardGlobalBean.refundTotalAmt =(resp.totalFee)
                    SuckCardGlobalBean.refundStatus =((resp.refundStatus).toInt())
                    checkRefundStatus(resp.refundStatus)
                }

                // On a failed query, an applied record gives apply; otherwise control falls back
                // to the local card check.
                override fun onFailed(code: Int, err_msg: String, isNetResult: Boolean) {
                    if (SuckCardStore.getInstance(activity.getApplicationContext())
                            .getRecord().isApplied()) {
                        iScanCardStatus.apply()
                    } else {
                        checkScanCardStatus()
                    }
                }

                override fun onCancel() {}
            })
        activity.addSubscriber(refundSubscriber!!)
    }



    /**
     * Status 1 or 4 runs the card check, and 5 or 6 reports refunding. Status 2 first marks the
     * record applied, so later failures resolve to apply, and then calls register. Any other
     * number, for example 3, gives normal.
     */
    private fun checkRefundStatus(status: String) {
        when (status.toInt()) {
            1, 4
                -> checkScanCardStatus()
            5 -> iScanCardStatus.refunding()
            2 -> {
                SuckCardStore.getInstance(activity.getApplicationContext())
                    .getRecord().markApplied()
                iScanCardStatus.register()
            }
            6 -> {
                iScanCardStatus.refunding()
            }

            else -> iScanCardStatus.normal()
        }
    }


    /**
     * Public entry point for the refund-first flow.
     */
    fun onCheck(){
        queryRefundStatus()
    }

}
