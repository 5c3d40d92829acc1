/*
 * Fetches the notice as the first entry of a one-item question-and-answer page and reduces every
 * outcome to one of two callbacks. Success delivers the text; otherwise the caller gets an error
 * message, or null when there is nothing more to show.
 */
package com.alteria.studentcard.reportloss.protocol

import android.app.Application
import com.pellato.base.bean.protocol.QAListReq
import com.pellato.base.bean.protocol.QAListResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import com.renvovo.component.FrameRepository
import unnamed.UserApi2
import javax.inject.Inject

/**
 * 学生卡挂失补办须知：取问答列表（yctb.qa.list.query）中学生卡须知的第一条富文本。
 */
class ProtocolRepo @Inject constructor(val application: Application) : FrameRepository() {

    fun getProtocol(onSuccess: (String) -> Unit, onError: (String?) -> Unit) {
        val req = QAListReq()
        // Page 1 with a page size of 1 asks for just the first entry of this type.
        req.page = 1
        req.pagesize = 1
        req.type = TYPE_STUDENT_CARD
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi2::class.java).getQaList(req),
            object : BaseSubscriber<QAListResp>() {
                override fun onSuccess(resp: QAListResp) {
                    val item = resp.qalist?.firstOrNull()
                    // The notice is kept as rich text; an item with only a plain answer shows that.
                    val text = if (item?.richText.isNullOrEmpty()) item?.answer else item?.richText
                    // With no item, or with both texts null or empty, the caller gets a fixed
                    // message instead of an empty page.
                    if (text.isNullOrEmpty()) {
                        onError("暂无须知内容")
                    } else {
                        onSuccess(text)
                    }
                }

                // A cancel reports null, so there is no text to show.
                override fun onCancel() {
                    onError(null)
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    // A message already shown as a toast is not repeated.
                    onError(if (hasShowToast) null else errMsg)
                }
            })
    }

    companion object {
        /** 问答类型：学生卡须知（协议列表中的“学生卡申办须知”） */
        const val TYPE_STUDENT_CARD = 8
    }
}
