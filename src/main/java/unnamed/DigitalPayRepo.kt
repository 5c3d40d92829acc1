/*
 * Loads three kinds of data for a digital-payment screen, namely advert banners, a button list and
 * per-type item lists, each through a cache-then-network path. Every public loader first tries to
 * decode a stored JSON copy and hand it to onComplete. It then calls the remote API unless the
 * cache read succeeded and an in-memory flag shows a remote load already succeeded in this
 * instance. A successful response goes to onComplete and is then written back as JSON for the next
 * cache read. The flags and type set last only as long as this object, while the stored JSON
 * persists.
 */
package unnamed

import com.renvovo.component.FrameRepository
import android.app.Application
import com.common.res.http.bean.banner.AdvertBean
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alteria.home.api.ButtonListReq
import com.alteria.home.api.ButtonListResp
import com.alteria.home.api.DigitalItemListReq
import com.alteria.home.api.DigitalItemListResp
import com.alteria.home.api.YctAdvQueryReq
import com.common.res.http.bean.banner.YctAdvQueryResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import javax.inject.Inject

class DigitalPayRepo @Inject constructor(
    val app: Application
) : FrameRepository(){

    /**
     * Field-injected, so it must be set before userId or the button list request is first used.
     */
    @Inject
    lateinit var signInChecked: SignInChecked

    /**
     * Set only in the banner success callback and never reset.
     */
    private var isBannerSuccess: Boolean = false

    private var isButtonListDataLoaded = false

    /**
     * Tracks item-list types fetched remotely by this instance, so a loaded type 1 does not stop a
     * network call for type 2.
     */
    private val loadedDigitalItemTypes = mutableSetOf<Int>()

    /**
     * Computed on first access from the combined device ID, then kept for the object's lifetime.
     */
    val userId : String? by lazy {
        signInChecked.getUserId(           UserInfoProvider.Builder(Utils.getApp().applicationContext).create().combinedDeviceID)

    }

    /**
     * Returns false for an empty entry or one that fails to decode, which sends the caller to the
     * network.
     */
    private fun loadDigitalItemListOnCache(type: Int, onComplete: (DigitalItemListResp) -> Unit): Boolean {
        val cacheInfo = PreferenceHelper.get("digitalItemList_$type")
        if (cacheInfo.isNullOrEmpty())
            return false
        return try {
            val data = Gson().fromJson(cacheInfo, DigitalItemListResp::class.java)
            onComplete.invoke(data)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun loadDigitalItemListOnRemote(
        type: Int,
        onComplete: (DigitalItemListResp) -> Unit,
        onError: (String) -> Unit
    ) {
        val req = DigitalItemListReq(type)
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi::class.java).digitalItemList(req),
            object : BaseSubscriber<DigitalItemListResp>() {
                override fun onSuccess(response: DigitalItemListResp) {
                    // onComplete runs before the save, and the type is marked loaded only after a
                    // success.
                    onComplete(response)
                    PreferenceHelper.save("digitalItemList_$type", Gson().toJson(response))
                    loadedDigitalItemTypes.add(type)
                }

                override fun onCancel() {
                    onError("取消操作")
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    // A null errMsg means onError is never called for this failure.
                    errMsg?.let(onError)
                }

            })
    }

    private fun onLoadButtonListFromCache(onComplete: (ButtonListResp) -> Unit): Boolean {
        val cacheData = PreferenceHelper.get("buttonListCache")
        if (cacheData.isNullOrEmpty())
            return false
        return try {
            val cacheInfo = Gson().fromJson(cacheData, ButtonListResp::class.java)
            onComplete(cacheInfo)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun onLoadButtonListFromRemote(onComplete: (ButtonListResp) -> Unit, onError: (String) -> Unit) {
        val req = ButtonListReq("数字货币", 3)
        // Reads the user ID through signInChecked with an empty argument rather than the lazy
        // userId.
        req.user_id = signInChecked.getUserId("")
        HttpHelper
            .subscriber(HttpHelper.getInstance().getApi(UserApi::class.java).buttonList(req),
                object : BaseSubscriber<ButtonListResp>() {
                    override fun onSuccess(response: ButtonListResp) {
                        onComplete(response)
                        PreferenceHelper.save("buttonListCache", Gson().toJson(response))
                        isButtonListDataLoaded = true
                    }

                    override fun onCancel() {
                        onError.invoke("取消操作")
                    }

                    override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                        errMsg?.let(onError)
                    }

                })
    }

    private fun onLoadDigitalBannerCache(onLoadBanner: (List<AdvertBean>) -> Unit): Boolean {
        val cacheValue =
            UserKVCacheProvider.get("digitalServerBannerKey_$userId")
        if (cacheValue.isNullOrEmpty())
            return false
        val bannerList = fromJsonToList<AdvertBean>(Gson(), cacheValue)
        onLoadBanner(bannerList)
        return true
    }

    private fun onLoadDigitalBannerRemote(
        onComplete: (List<AdvertBean>) -> Unit,
        onError: (String) -> Unit
    ) {
        val req = YctAdvQueryReq("1401", "1427", null, "广州")
        req.user_id = userId
        // The sign is computed after user_id is assigned, so the digest covers it, and the result
        // is uppercased.
        req.sign = SignUtil2.encryptObjectMD5(req, "YOUR_CHANNEL_KEY").uppercase()

        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi::class.java)
                .yctAdvQuery(req),
            object : BaseSubscriber<YctAdvQueryResp>() {
                override fun onSuccess(response: YctAdvQueryResp) {
                    // Set before onComplete, unlike the other two loaders, which set their flag
                    // after saving.
                    isBannerSuccess = true
                    onComplete(response.adverts)
                    val json = Gson().toJson(response.adverts)
                    // Saved under req.user_id, which equals userId, so the cache read builds the
                    // same key.
                    UserKVCacheProvider.save("digitalServerBannerKey_${req.user_id}", json)
                }

                override fun onCancel() {
                    onError("取消操作")
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    // Unlike the other remote loaders, a null errMsg still reaches onError as an
                    // empty string.
                    onError(errMsg ?: "")
                }
            })
    }

    // Serves the cached banners first; refreshes from remote until a remote load has succeeded.
    fun loadDigitalBanner(
        onComplete: (List<AdvertBean>) -> Unit,
        onError: (String) -> Unit
    ) {
        val cacheBanners = onLoadDigitalBannerCache(onComplete)
        // Example: a cold start with cached banners calls onComplete twice, from the cache and
        // then from the network; after a success, calls with a cache call it once.
        if (!cacheBanners || !isBannerSuccess)
            onLoadDigitalBannerRemote(onComplete, onError)
    }

    fun loadDigitalItemList(type: Int, onComplete: (DigitalItemListResp) -> Unit, onError: (String) -> Unit) {
        // Example: for type 2 with a cache entry but 2 not yet in the set, onComplete gets the
        // cached list, then the remote one, and 2 is added.
        if (!loadDigitalItemListOnCache(type, onComplete) || type !in loadedDigitalItemTypes)
            loadDigitalItemListOnRemote(type, onComplete, onError)
    }

    fun loadDigitalServer(onComplete: (ButtonListResp) -> Unit, onError: (String) -> Unit) {
        val cacheInfo = onLoadButtonListFromCache(onComplete)
        // Without a usable cache, this refetches even after a successful remote load.
        if (!isButtonListDataLoaded || !cacheInfo)
            onLoadButtonListFromRemote(onComplete, onError)
    }

    /**
     * The reified T lets TypeToken carry the element type, so Gson builds objects of T.
     */
    private inline fun <reified T> fromJsonToList(gson: Gson, json: String?): List<T> =
        gson.fromJson(json, object : TypeToken<ArrayList<T>>() {}.type)
}
