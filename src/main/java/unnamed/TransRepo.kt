/*
 * Repository that loads the user's bound cards for the online top-up page and hands them to
 * callbacks.
 */
package unnamed

import com.common.res.http.bean.server.CardInfo
import com.common.res.http.bean.server.YctbCardBindListReq
import com.common.res.http.bean.server.YctbCardBindListResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import com.renvovo.component.FrameRepository
import rx.Subscription
import javax.inject.Inject

/**
 * 在线充值页的数据：用户已绑定的卡（选卡号用）。
 */
class TransRepo @Inject constructor() : FrameRepository() {

    private var subscription: Subscription? = null

    /**
     * 一页取回全部已绑定的卡（不查余额），交出其中的卡信息；只有最后一次请求的结果会交出。
     */
    fun loadBoundCards(onResult: (ArrayList<CardInfo>) -> Unit, onError: (String) -> Unit) {
        val req = YctbCardBindListReq()
        req.page = 1
        // Requests one page of up to 1024 records, with balance lookup turned off.
        req.pagesize = 1024
        req.card_type = 0
        req.setQueryBalance(false)
        // Unsubscribes the previous request, so only the latest one can reach the callbacks.
        HttpHelper.unsubscriber(subscription)
        subscription = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi::class.java).listBoundCards(req),
            object : BaseSubscriber<YctbCardBindListResp>() {
                override fun onSuccess(response: YctbCardBindListResp) {
                    val cards = ArrayList<CardInfo>()
                    // Records whose card_info is null are skipped, and a null record list yields
                    // an empty list.
                    response.records?.forEach { record -> record.card_info?.let { cards.add(it) } }
                    onResult(cards)
                }

                override fun onFailed(code: Int, errMsg: String, shown: Boolean) {
                    onError(errMsg)
                }

                // Cancellation calls neither onResult nor onError.
                override fun onCancel() {
                }
            })
    }

    fun cancel() {
        HttpHelper.unsubscriber(subscription)
    }
}
