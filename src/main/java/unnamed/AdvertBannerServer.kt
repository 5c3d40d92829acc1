/*
 * Fills a banner with adverts. start signs an advert query for the given column and channel, sends
 * it, and hands the response to AdvertSubscriber together with the banner and the failure
 * callback. The running subscription is kept so that close can cancel it.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.common.res.http.bean.banner.AdvertBean
import com.common.res.http.view.banner.AdvertImageAdapter
import com.alteria.home.api.YctAdvQueryReq
import com.common.res.http.bean.banner.YctAdvQueryResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import com.youth.banner.Banner
import java.util.Locale
import javax.inject.Inject

@ServiceName(value = ["BannerServer"])
class AdvertBannerServer @Inject constructor() : BannerServer<AdvertBean> {
    private var subscriber: BaseSubscriber<YctAdvQueryResp>? = null

    override fun start(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        banner: Banner<*, *>,
        column: String,
        channel: String,
        onFalse: (String)->Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        (banner as Banner<*, AdvertImageAdapter>).setParamExtension(context, lifecycleOwner)

        val param = YctAdvQueryReq(channel, column = column, city = "广州")
        // user_id is filled in before signing because the signer is given the whole request
        // object.
        param.user_id = UserManager.getInstance(context.applicationContext).userId
        // 请求参数签名后转为大写
        val str = SignUtil2.encryptObjectMD5(param, "CHANNEL_KEY_PLACEHOLDER")
        param.sign = str.uppercase(Locale.getDefault())

        subscriber = HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi::class.java).queryAdvert(param),
            AdvertSubscriber(onFalse, banner)
        )
    }

    override fun close() {
        // Unsubscribing stops AdvertSubscriber from reaching the banner after close. A second
        // close does nothing, since the field has been cleared.
        subscriber?.unsubscribe()
        subscriber = null
    }
}
