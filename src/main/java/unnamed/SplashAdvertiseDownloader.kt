/*
 * Fetches the splash advert and downloads the first advert's image or video into a cache file,
 * keeping its state in preferences. The path being written is stored before the download starts,
 * so a partial file can be deleted on the next attempt. On success that path becomes the old path,
 * and any different previous file is deleted. An empty advert list, a blank first image URL or one
 * failure code clears every stored advert key and deletes the saved file. loadAdv is the entry
 * point and cancels any pending query first.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import com.common.res.http.bean.banner.YctAdvQueryReq
import com.common.res.http.bean.banner.YctAdvQueryResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class SplashAdvertiseDownloader @Inject constructor(val app: Application) {

    @Inject
    lateinit var downloadHelper: AdDownloader

    /**
     * Deletes the last completed advert file and drops its path, click URL, jump URL and goto
     * type.
     */
    private fun clearHistoryPath() {
        val oldPath = PreferenceHelper.getString("splash_adv_old_path")
        Logger.log("bannerSdk", "下载广告模块。 删除 oldPath =$oldPath")
        if (!TextUtils.isEmpty(oldPath))
            FileUtil.deleteFilePath(oldPath)
        PreferenceHelper.remove("splash_adv_old_path")
        PreferenceHelper.remove("splash_adv_click_url")
        PreferenceHelper.remove("splash_adv_jump_to_community_yangchengshuo")
        PreferenceHelper.remove("splash_adv_goto_type")
    }


    private fun downloadAdv(downloadUrl: String, type: String, linkUrl: String?) {
        // A leftover downloading path means an earlier download never reached onSuccess, so its
        // partial file is removed first.
        val downloadingPath = PreferenceHelper.getString("splash_adv_downloading_path")
        if (!TextUtils.isEmpty(downloadingPath)) {
            //删除未下载完成的图片
            FileUtil.deleteFilePath(downloadingPath)
        }
        val savePath: String
        // Only "image" and "video" are handled; any other type returns before the downloading path
        // is recorded, so nothing is downloaded.
        savePath = when (type) {
            "image" -> {
                CacheDirs.getCachePath(
                    app.applicationContext,
                    DateFormatter.getDirectory() + "splashAdv.jpg"
                )
            }
            "video" -> {
                CacheDirs.getCachePath(
                    app.applicationContext,
                    DateFormatter.getDirectory() + "splashAdv.mp4"
                )
            }
            else -> return
        }
        PreferenceHelper.putString("splash_adv_downloading_path", savePath)
        // On success the old file is deleted only when its path differs, because deleting a
        // matching path would remove the new file. The click URL is left unchanged when linkUrl is
        // null. On failure the downloading path stays set, so the next call cleans up the partial
        // file.
        downloadHelper.startDownload(downloadUrl, savePath, onSuccess = {
            PreferenceHelper.remove("splash_adv_downloading_path")
            val oldPath = PreferenceHelper.getString("splash_adv_old_path")
            if (!TextUtils.isEmpty(oldPath) && oldPath != savePath)
                FileUtil.deleteFilePath(oldPath)
            PreferenceHelper.putString("splash_adv_old_path", savePath)
            if (linkUrl != null) PreferenceHelper.putString("splash_adv_click_url", linkUrl)
            Logger.log("yctappdebug", savePath)
        }, onFalse = { })
    }

    /**
     * advImgUrl holds a JSON object whose infoUrl and infoType describe the media. The goto type
     * and Android URL are saved even when either field is empty and nothing is downloaded.
     * Malformed JSON throws before any put and is only printed.
     */
    private fun resetAdvertisePath(advImgUrl: String, gotoType: String, androidURL: String, linkUrl: String?) {
        try {
            Logger.log("bannerSdk", "下载广告模块。 删resetAdvPath")
            val jsonObject = JSONObject(advImgUrl)
            val infoUrl = jsonObject.optString("infoUrl")
            val infoType = jsonObject.optString("infoType")
            PreferenceHelper.putString("splash_adv_goto_type", gotoType)
            PreferenceHelper.putString("splash_adv_jump_to_community_yangchengshuo", androidURL)
            if (!TextUtils.isEmpty(infoUrl) && !TextUtils.isEmpty(infoType)) {
                downloadAdv(infoUrl, infoType, linkUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var advSubscriber: BaseSubscriber<YctAdvQueryResp>? = null
    fun loadAdv() {
        // Cancels the previous query so only the latest response updates the stored advert.
        HttpHelper.unsubscriber(advSubscriber)
        val queryReq = YctAdvQueryReq()
        queryReq.setChannel("1401")
        queryReq.setColumn("1414")
        queryReq.setCity("广州")
        // The signature is upper-cased before it is set on the request.
        val s = SignUtil2.encrypt(queryReq, "CHANNEL_KEY_PLACEHOLDER")
        queryReq.setSign(s.uppercase(Locale.getDefault()))
        // The subscriber is kept in advSubscriber through also, so the next loadAdv can cancel it.
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(AdvertApi::class.java)
            .queryAdvert(queryReq), object : BaseSubscriber<YctAdvQueryResp>() {

            override fun onSuccess(response: YctAdvQueryResp) {
                if (response.getAdverts().size > 0
                    && !TextUtils.isEmpty(response.getAdverts().get(0).getImgUrl())
                ) {
                    resetAdvertisePath(
                        response.getAdverts().get(0).getImgUrl(),
                        response.getAdverts().get(0).getGotoType(),
                        response.getAdverts().get(0).getAndroidUrl(),
                        response.getAdverts().get(0).getLinkUrl()
                    )
                } else
                    clearHistoryPath()
            }

            override fun onFailed(code: Int, errMsg: String, finished: Boolean) {
                // Only this failure code clears the stored advert; other failures keep the current
                // one.
                if (code == 1617004) clearHistoryPath()
            }

            override fun onCancel() {
            }
        }.also { advSubscriber = it })


    }
}
