/*
 * Loads the data for several home-screen sections (adverts, a board list, a button list, store
 * goods and a welfare zone) with a cache-then-network pattern, and separately fetches a
 * customer-service URL. For each section, a private cache reader parses stored JSON and passes it
 * to onComplete at once, returning whether it did. A private remote loader then calls the HTTP API
 * through HttpHelper, passes the response to onComplete and writes it back to the cache. Each
 * public loadX method runs the cache reader first and goes to the network unless the cache hit and
 * that section's in-memory success flag is set. So onComplete may run twice per call, first with
 * cached data and then with fresh data.
 */
package unnamed

import com.renvovo.component.FrameRepository
import android.app.Application
import com.common.res.http.bean.app.UserApps
import com.common.res.http.bean.banner.AdvertBean
import com.common.res.http.bean.customer.YctbCustomerUrlReq
import com.common.res.http.bean.customer.YctbCustomerUrlResp
import com.common.res.http.bean.store.Goods
import com.blankj.utilcode.util.Utils
import com.pellato.base.bean.customer.CustomerApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alteria.home.api.AppBoardListResp
import com.alteria.home.api.ButtonListReq
import com.alteria.home.api.ButtonListResp
import com.alteria.home.api.WelfareReq
import com.alteria.home.api.WelfareResp
import com.alteria.home.api.YctAdvQueryReq
import com.common.res.http.bean.banner.YctAdvQueryResp
import com.alteria.home.api.YctMallGoodsRecommendResp
import com.pellato.base.bean.base.NoBase64BasePostEntity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Application is constructor-injected, while signInChecked is field-injected, so injection must
 * finish before any load method runs; reading an unset lateinit property throws
 * UninitializedPropertyAccessException.
 */
class ServerRepo @Inject constructor(
    val app: Application) : FrameRepository() {

    @Inject
    lateinit var signInChecked: SignInChecked

    /**
     * These per-instance flags start false, so the first load of each section in a new instance
     * always reaches the network, even on a cache hit.
     */
    private var isBroadListLoadSuccess = false
    private var isAdvertLoadedSuccess = false
    private var isStoreLoadedSuccess = false
    private var isButtonListDataLoaded = false
    private var isWelfareZoneLoadedSuccess = false

    /**
     * The function is inline with a reified T, so each call site builds a TypeToken for ArrayList
     * of its concrete type. Gson can then create AdvertBean, UserApps or Goods elements instead of
     * generic maps.
     */
    private inline fun <reified T> fromJsonToList(gson: Gson, json : String) : List<T> =
        gson.fromJson(json, object : TypeToken<ArrayList<T>>() {}.type)


    //1， 广告
    private fun onLoadAdvertCacheData(onComplete: (List<AdvertBean>) -> Unit): Boolean {
        // The cache key ends with the user id, so an id of 42 gives homeServerBannerKey_42, and
        // each user only reads adverts saved under their own id.
        val userId = signInChecked.getUserId(UserInfoProvider.Builder(Utils.getApp().applicationContext).create().combinedDeviceID)
        val key = "homeServerBannerKey_$userId"
        val jsonStr = UserKVCacheProvider.get(key)
        if(jsonStr.isNullOrEmpty()) return false
        val list = fromJsonToList<AdvertBean>(Gson(), jsonStr)
        onComplete(list)
        return true
    }

    private fun onLoadAdvertRemoteData(onComplete: (List<AdvertBean>) -> Unit, onError: (String) -> Unit) {
        val req = YctAdvQueryReq("1401", "1404", city = "广州")
        val userId = signInChecked.getUserId(UserInfoProvider.Builder(Utils.getApp().applicationContext).create().combinedDeviceID)
        req.user_id = userId
        // user_id is set before signing, so the request fields that encryptObjectMD5 reads already
        // include it; the digest is then uppercased.
        req.sign = SignUtil2.encryptObjectMD5(req, "YOUR_CHANNEL_KEY").uppercase()

        val flowable = HttpHelper.getInstance().getApi(UserApi::class.java).getAdvert(req)
        HttpHelper.subscriber(flowable, object : BaseSubscriber<YctAdvQueryResp>() {
            override fun onSuccess(response: YctAdvQueryResp) {
                val list = response.adverts
                onComplete(list)
                // The key uses req.user_id, the same value the cache reader builds its key from,
                // so the next loadAdvert finds this list.
                val key = "homeServerBannerKey_${req.user_id}"
                val json = Gson().toJson(list)
                UserKVCacheProvider.save(key, json)
            }

            override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                onError(errMsg ?: "")
            }

            // A cancelled request is reported through onError with a fixed message.
            override fun onCancel() = onError("取消操作")
        })
    }

    fun loadAdvert(onComplete: (List<AdvertBean>) -> Unit, onError: (String) -> Unit) {
        val isLoadedCache = onLoadAdvertCacheData(onComplete)
        // A cache hit with the flag still false still fetches remotely, so the caller sees cached
        // adverts first and then the network result.
        if(isLoadedCache.not() || isAdvertLoadedSuccess.not()) onLoadAdvertRemoteData(onComplete, onError)
    }

    //2， 广里程
    private fun onLoadBroadListCache(onComplete: (List<UserApps>) -> Unit) : Boolean {
        val cache = PreferenceHelper.get("broadListData")
        if(cache.isNullOrEmpty()) return false
        val list = fromJsonToList<UserApps>(Gson(), cache)
        onComplete(list)
        return true
    }

    private fun onLoadBroadListRemote(onComplete: (List<UserApps>) -> Unit, onError: (String) -> Unit) {
        val req = NoBase64BasePostEntity()
        val flowable = HttpHelper.getInstance().getApi(UserApi::class.java).getBroadList(req)
        HttpHelper.subscriber(flowable, object : BaseSubscriber<AppBoardListResp>() {
            override fun onSuccess(response: AppBoardListResp) {
                // An empty or null board list returns without calling onComplete or onError,
                // leaves the cache as it was, and keeps isBroadListLoadSuccess false.
                if (response.getBoardList().isNullOrEmpty()) return
                val maxNum = response.getMaxNum()
                val boardList =
                    ArrayList<UserApps>()
                // Hidden boards (isShow() == 0) are skipped and do not count toward maxNum. With
                // maxNum 2 and show flags 1,0,1,1, the first and third boards are kept. With
                // maxNum 0, the list stays empty.
                for (board in response.getBoardList()) {
                    if (board.isShow() == 0) {
                        continue
                    }
                    if (boardList.size >= maxNum) {
                        break
                    }
                    val apps = UserApps()
                    apps.itemName = (board.getName())
                    apps.logoUrl = (board.getImgUrl())
                    boardList.add(apps)
                }
                onComplete(boardList)
                val json = Gson().toJson(boardList)
                PreferenceHelper.save("broadListData", json)

                // The flag is set only after the cache is written, so later calls can rely on the
                // cache alone.
                isBroadListLoadSuccess = true
            }

            override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                // When errMsg is null, the failure reaches neither callback.
                if(errMsg != null) onError(errMsg) else return
            }

            override fun onCancel() = onError("取消操作")
        })
    }

    fun loadBroadList(onComplete: (List<UserApps>) -> Unit, onError: (String) -> Unit) {
        // Despite its name, hasCache is true when the cache was empty, so the network is used when
        // there is no cache or no earlier success.
        val hasCache = onLoadBroadListCache(onComplete).not()
        if(hasCache || isBroadListLoadSuccess.not()) onLoadBroadListRemote(onComplete, onError)
    }

    //3， 下方按钮列表
    private fun onLoadButtonListFromCache(onComplete: (ButtonListResp) -> Unit): Boolean {
        val cache = PreferenceHelper.get("SEVER_BUTTON_LIST_CACHE")
        if(cache.isNullOrEmpty()) return false
        // A cached string that Gson cannot parse counts as a miss, so loadButtonList falls through
        // to the network.
        return try {
            val resp = Gson().fromJson(cache, ButtonListResp::class.java)
            onComplete(resp)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun onLoadButtonListFromRemote(onComplete: (ButtonListResp) -> Unit, onError: (String) -> Unit) {
        val req = ButtonListReq("热门服务", 2)
        req.user_id = signInChecked.getUserId("")
        val flowable = HttpHelper.getInstance().getApi(UserApi::class.java).getButtonList(req)
        HttpHelper.subscriber(flowable, object : BaseSubscriber<ButtonListResp>() {
            override fun onSuccess(response: ButtonListResp) {
                onComplete(response)
                val list = Gson().toJson(response)
                PreferenceHelper.save("SEVER_BUTTON_LIST_CACHE", list)
                isButtonListDataLoaded = true
            }

            override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                if (errMsg != null) onError(errMsg)
            }

            override fun onCancel() = onError("取消操作")
        })
    }

    fun loadButtonList(onComplete: (ButtonListResp) -> Unit, onError: (String) -> Unit) {
        val hasCache = onLoadButtonListFromCache(onComplete)
        // Both conditions must hold to skip the network. A cache hit alone, before a remote
        // success in this instance, still logs and fetches.
        if (isButtonListDataLoaded && hasCache) {
            return
        }
        Logger.i("appdebug", " --> 还没有加载列表数据，将从网络获取")
        onLoadButtonListFromRemote(onComplete, onError)
    }

    //4, 商城推荐

    private fun onLoadStoreCache(onComplete: (List<Goods>) -> Unit) : Boolean {
        val cache = PreferenceHelper.get("storeCache")
        if(cache.isNullOrEmpty()) return false
        val list = fromJsonToList<Goods>(Gson(), cache)
        onComplete(list)
        return true
    }

    private fun onLoadStoreRemote(onComplete: (List<Goods>) -> Unit, onError: (String) -> Unit) {
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi::class.java).getStore(5),
            object : BaseSubscriber<YctMallGoodsRecommendResp>() {
                override fun onSuccess(resp: YctMallGoodsRecommendResp) {
                    val goodsList = resp.data
                    onComplete(goodsList)
                    val json = Gson().toJson(goodsList)
                    PreferenceHelper.save("storeCache", json)

                    isStoreLoadedSuccess
                }

                override fun onCancel() = onError("取消操作")

                override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
                    onError(errMsg)
                }

            })
    }

    fun loadStore(onComplete: (List<Goods>) -> Unit, onError: (String) -> Unit) {
        val hasCache = onLoadStoreCache(onComplete)
        // This fetches when the cache is empty or the store flag is false.
        if (!hasCache || !isStoreLoadedSuccess) {
            onLoadStoreRemote(onComplete, onError)
        }
    }

    //5, 福利专区
    private fun onLoadWelfareZoneCache(onComplete: (WelfareResp) -> Unit) : Boolean {
        // Unlike the advert key, this key carries no user id, so whatever is stored under
        // welfareZone is read regardless of the current user.
        val cache = UserKVCacheProvider.get("welfareZone")
        if(cache.isNullOrEmpty()) return false
        return try {
            val resp = Gson().fromJson(cache, WelfareResp::class.java)
            onComplete(resp)
            true
        } catch (e : java.lang.Exception) {
            false
        }
    }

    private fun onLoadWelfareZoneRemote(onComplete: (WelfareResp) -> Unit, onError: (String) -> Unit) {
        val req = WelfareReq(true, 1)
        val userId = signInChecked.getUserId(UserInfoProvider.Builder(Utils.getApp().applicationContext).create().combinedDeviceID)
        req.user_id = userId
        // As with adverts, user_id is assigned before the request is signed, and the digest is
        // uppercased with Locale.ROOT.
        req.sign = SignUtil2.encryptObjectMD5(req, "YOUR_CHANNEL_KEY").uppercase(Locale.ROOT)

        val flowable = HttpHelper.getInstance().getApi(UserApi::class.java).getWelfareZone(req)
        HttpHelper.subscriber(flowable, object : BaseSubscriber<WelfareResp>() {
            override fun onSuccess(resp: WelfareResp) {
                onComplete(resp)
                val json = Gson().toJson(resp)
                UserKVCacheProvider.save("welfareZone", json)

                isWelfareZoneLoadedSuccess = true
            }

            override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
                onError(errMsg)
            }

            override fun onCancel() = onError("取消操作")
        })
    }

    fun loadWelfareZone(onComplete: (WelfareResp) -> Unit, onError: (String) -> Unit) {
        val hasCache = onLoadWelfareZoneCache(onComplete)
        // The remote call is skipped only after a successful fetch in this instance and with a
        // readable cache.
        if(isWelfareZoneLoadedSuccess.not() || hasCache.not()) {
            onLoadWelfareZoneRemote(onComplete, onError)
        }
    }

    //6, 在线客服
    fun onLoadCustomerServerData(onComplete: (String, String) -> Unit, onError: (String) -> Unit) {
        // No cache is involved here; each call goes to the network, and on success onComplete
        // receives the URL and the phone number.
        val phone = signInChecked.getPhoneNumber("")
        val req = YctbCustomerUrlReq()
        req.phone = phone
        val flowable = HttpHelper.getInstance().getApi(CustomerApi::class.java).getCustomerUrl(req)
        HttpHelper.subscriber(flowable, object : BaseSubscriber<YctbCustomerUrlResp>() {
            override fun onSuccess(response: YctbCustomerUrlResp) {
                val url = response.url
                // The phone number is read again at callback time, with "0" as the default
                // argument and also as the fallback when the result is null.
                onComplete(url, signInChecked.getPhoneNumber("0") ?: "0")
            }

            override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) = onError(errMsg)
            // A cancelled request calls neither callback.
            override fun onCancel() = Unit

        })
    }

}
