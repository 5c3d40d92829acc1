/*
 * Receives an advert query result and loads its adverts into the given banner. A cancel or failure
 * leaves the banner alone and passes a message to onFalse instead.
 */
package unnamed

import com.common.res.http.bean.banner.AdvertBean
import com.common.res.http.bean.banner.YctAdvQueryResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.youth.banner.Banner

/**
 * 订阅广告查询结果的订阅者类。
 */
class AdvertSubscriber(
    private val onFalse: (String) -> Unit,
    private val banner: Banner<*, *>
) : BaseSubscriber<YctAdvQueryResp>() {

    override fun onSuccess(response: YctAdvQueryResp) {
        // 给Banner设置数据
        @Suppress("UNCHECKED_CAST")
        (banner as Banner<AdvertBean, *>).setDatas(response.adverts)
    }

    override fun onCancel() {
        onFalse.invoke("取消操作")
    }

    override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
        // A null errMsg is passed on as an empty string; errCode and hasShowToast are ignored.
        onFalse.invoke(errMsg ?: "")
    }
}
