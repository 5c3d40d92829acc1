/*
 * Holds the ticket-face state for the purchase page and pushes every change to the page through
 * ITicketGen. loadTicketFaces fetches the list, picks a face and assigns selectedFace, whose
 * setter calls updateUI. Every request outcome first calls getTicketOver.
 */
package unnamed

import com.common.res.http.bean.riding.TicketFaceInfo
import com.common.res.http.bean.riding.YctbTicketFaceListReq
import com.common.res.http.bean.riding.YctbTicketFaceListResp
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

/**
 * 购买交通票页面的数据：可选票面列表和当前选中的票面。选中票面一变，页面就按它刷新。
 */
class TicketBuyViewModel(private val activity: BaseActivity, private val view: ITicketGen) {

    /** 页面需要实现的回调 */
    interface ITicketGen {
        fun hasFragment(): Boolean

        /** 按票面刷新页面；null 表示没有可买的票面 */
        fun updateUI(faceInfo: TicketFaceInfo?)

        fun showToast(memo: String)

        fun getStatisticTag(): String

        /** 票面加载结束（成功或失败） */
        fun getTicketOver()
    }

    private var faceSubscriber: BaseSubscriber<YctbTicketFaceListResp>? = null

    /** 当前选中的票面；设置后立即刷新页面 */
    var selectedFace: TicketFaceInfo? = null
        set(value) {
            field = value
            // Runs on every assignment, even when the same face is set again; null tells the page
            // there is nothing to buy.
            view.updateUI(value)
        }

    /**
     * 查询可买的票面：保留仍在列表里的当前选择，否则选默认票面，没有默认就选第一个。
     */
    fun loadTicketFaces(showLoading: Boolean) {
        // Cancels any earlier request first, so a slow older response cannot overwrite a newer
        // selection.
        HttpHelper.unsubscriber(faceSubscriber)
        val req = YctbTicketFaceListReq()
        req.page_no = 1
        // Only the first page of up to 100 faces is requested, and faces beyond that are never
        // offered.
        req.page_size = PAGE_SIZE
        faceSubscriber = HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(RidingApi::class.java).listTicketFaces(req),
            object : BaseSubscriber<YctbTicketFaceListResp>(activity, showLoading) {
                override fun onSuccess(resp: YctbTicketFaceListResp) {
                    view.getTicketOver()
                    val faces = resp.faces ?: arrayListOf()
                    val current = selectedFace
                    // Keeps the selection by face_id but takes the fresh object from the new list.
                    // With A selected and the list [B (default), A], A stays; if A is gone, B is
                    // chosen; with [C, D] and no default, C is chosen.
                    val keep = if (current == null) null else faces.firstOrNull { it.face_id == current.face_id }
                    val chosen = keep ?: chooseDefault(faces)
                    if (chosen == null) {
                        view.showToast("暂无可购买的交通票")
                    }
                    selectedFace = chosen
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    view.getTicketOver()
                    // A failure leaves selectedFace unchanged; a toast appears only when the
                    // subscriber has not shown one and there is a message.
                    if (!hasShowToast && !errMsg.isNullOrEmpty()) {
                        view.showToast(errMsg)
                    }
                }

                override fun onCancel() {
                    view.getTicketOver()
                }
            })
        activity.addSubscriber(faceSubscriber)
    }

    companion object {
        private const val PAGE_SIZE = 100

        /** 默认票面（is_default 为 "1"）优先，否则第一个 */
        @JvmStatic
        fun chooseDefault(faces: List<TicketFaceInfo>): TicketFaceInfo? =
            faces.firstOrNull { "1" == it.is_default } ?: faces.firstOrNull()
    }
}
