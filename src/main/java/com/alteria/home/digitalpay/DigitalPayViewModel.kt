/*
 * Loads the data for a digital pay page through the repo and exposes it as LiveData for the screen
 * to observe. onLoadPageData starts four independent requests: banner, server buttons, activity
 * item and pay description. Each success callback copies fields of the response into the matching
 * LiveData. Each failure callback retries its own request while that request's counter stays
 * positive. Only the server request reports a final failure, through serverError.
 */
package com.alteria.home.digitalpay

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.res.http.bean.banner.AdvertBean
import com.alteria.home.api.Button
import com.alteria.home.api.ButtonListResp
import com.alteria.home.api.DigitalItemListResp
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.DigitalPayRepo
import javax.inject.Inject

@HiltViewModel
class DigitalPayViewModel @Inject constructor(app: Application, override val repo: DigitalPayRepo) :
    FrameViewModel<DigitalPayRepo>(app, repo) {
    override val app: Application
    /**
     * Filled from the server response's toast when the server request succeeds, and stays an empty
     * string until then.
     */
    var digitalPayButtonToast: String? = ""
    private val mutableBanner = MutableLiveData<List<AdvertBean>>()
    val banner: LiveData<List<AdvertBean>> = mutableBanner
    private val mutableUserApps = MutableLiveData<List<Button>>()
    val userApps: LiveData<List<Button>> = mutableUserApps

    private val mutableActivitiesTitle = MutableLiveData<String>()
    val activitiesTitle: LiveData<String> = mutableActivitiesTitle

    private val mutableSeverName = MutableLiveData<String>()
    val severName: LiveData<String> = mutableSeverName

    private val mutableActivitiesIcon = MutableLiveData<String>()
    val activitiesIcon: LiveData<String> = mutableActivitiesIcon


    private val mutableActivitiesContent = MutableLiveData<String>()
    val activitiesContent: LiveData<String> = mutableActivitiesContent

    private val mutableActivitiesDesc = MutableLiveData<String>()
    val activitiesDesc: LiveData<String> = mutableActivitiesDesc

    private val mutableActivitiesUrl = MutableLiveData<String>()
    val activitiesUrl: LiveData<String> = mutableActivitiesUrl

    private val mutableDigitalPayTitle = MutableLiveData<String>()
    val digitalPayTitle: LiveData<String> = mutableDigitalPayTitle

    private val mutableDigitalPayDesc = MutableLiveData<String>()
    val digitalPayDesc: LiveData<String> = mutableDigitalPayDesc

    // The server request's message once its attempts are used up
    private val mutableServerError = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val serverError: SharedFlow<String> = mutableServerError

    // Attempts left for the banner, digital desc, server and item list requests
    private var index = 2
    private var index1 = 2
    private var index2 = 2
    private var index3 = 2
    private fun onLoadDigitalDesc() {
        // Argument 2 selects the response whose title and word1 fill the pay title and
        // description.
        repo.loadDigitalItemList(2, {
            mutableDigitalPayTitle.value = it.title
            mutableDigitalPayDesc.value = it.word1
        }, {
            if (--index1 > 0) {
                onLoadDigitalDesc()
            }
        })
    }


    private fun onLoadDigitalItemList() {
        // Argument 1 selects the response that fills all five activity fields.
        repo.loadDigitalItemList(1, {
            mutableActivitiesTitle.value = it.title
            mutableActivitiesDesc.value = it.word2
            mutableActivitiesContent.value = it.word1
            mutableActivitiesIcon.value = it.imgUrl
            mutableActivitiesUrl.value = it.linkUrl
        }, {
            if (--index3 > 0) {
                onLoadDigitalItemList()
            }
        })
    }

    private fun onLoadDigitalPayBanner() {
        repo.loadDigitalBanner({ mutableBanner.value = it }, {
            if (--index > 0) {
                onLoadDigitalPayBanner()
            }
        })
    }


    private fun onLoadDigitalPayServer() {
        repo.loadDigitalServer({
            mutableSeverName.value = it.name
            mutableUserApps.value = it.buttonList
            digitalPayButtonToast = it.toast
        }, {
            if (--index2 > 0) {
                onLoadDigitalPayServer()
            } else {
                // With no collector and no replay, the SharedFlow drops this message.
                mutableServerError.tryEmit(it)
            }
        })
    }


    init {
        this.app = app
    }

    /**
     * The four requests start one after another without waiting on each other. Their results may
     * arrive in any order. The callbacks set LiveData.value directly, which LiveData only allows
     * on the main thread.
     */
    fun onLoadPageData() {
        onLoadDigitalPayBanner()
        onLoadDigitalPayServer()
        onLoadDigitalItemList()
        onLoadDigitalDesc()
    }
}
