/*
 * Loads the service page's sections and tracks when a refresh has finished. refresh starts five
 * repo loads at once. Each success writes its own StateFlow or LiveData, each failure sends its
 * message to toastFlow, and both paths call done. done counts pending down and clears the loading
 * flag when the count reaches zero. Login checks go through StoreRepo's sign-in checker.
 */
package com.alteria.home.server

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alteria.home.api.Button
import com.alteria.home.api.WelfareResp
import com.alteria.home.store.StoreRepo
import com.common.res.http.bean.app.UserApps
import com.common.res.http.bean.banner.AdvertBean
import com.common.res.http.bean.store.Goods
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ServerRepo
import unnamed.SimpleToast

/**
 * “服务”页：广告、广场应用、热门服务按钮、福利专区、商城推荐。各部分先给缓存，再从网络刷新。
 */
@HiltViewModel
class ServerViewModel @Inject constructor(
    override val app: Application,
    override val repo: ServerRepo
) : FrameViewModel<ServerRepo>(app, repo) {

    @Inject
    lateinit var simpleToast: SimpleToast

    /**
     * 用它的登录检查判断是否已登录
     */
    @Inject
    lateinit var storeRepo: StoreRepo

    private val _banner = MutableStateFlow<List<AdvertBean>>(emptyList())
    private val _broadList = MutableStateFlow<List<UserApps>>(ArrayList())
    val broadListFlow: StateFlow<List<UserApps>> = _broadList
    private val _buttonList = MutableStateFlow<List<Button>>(emptyList())
    val buttonListFlow: StateFlow<List<Button>> = _buttonList
    private val _storeList = MutableStateFlow<List<Goods>>(emptyList())
    val storeListFlow: StateFlow<List<Goods>> = _storeList

    /**
     * true：正在刷新
     */
    private val _loadState = MutableStateFlow(false)
    val loadStateFlow: StateFlow<Boolean> = _loadState
    /**
     * With a buffer of 8, tryEmit hands over toasts without suspending; once 8 are waiting on a
     * slow collector, further messages are dropped.
     */
    private val _toast = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val toastFlow: SharedFlow<String> = _toast
    private val _welfareData = MutableLiveData<WelfareResp>()
    val welfareData: LiveData<WelfareResp> = _welfareData

    /**
     * 还没有结束的加载数，为 0 时刷新结束
     */
    private val pending = AtomicInteger()

    fun bannerFlow(): StateFlow<List<AdvertBean>> = _banner

    fun userApps(): StateFlow<List<UserApps>> = _broadList

    fun refresh() {
        // 5 matches the five loads below; adding or removing a load needs this count changed too.
        pending.set(5)
        _loadState.value = true
        repo.loadAdvert({ _banner.value = it; done() }, ::onError)
        repo.loadBroadList({ _broadList.value = it; done() }, ::onError)
        // A null button list from the server is stored as an empty list.
        repo.loadButtonList({ _buttonList.value = it.buttonList ?: emptyList(); done() }, ::onError)
        repo.loadStore({ _storeList.value = it; done() }, ::onError)
        repo.loadWelfareZone({ _welfareData.value = it; done() }, ::onError)
    }

    /**
     * 已登录时 onLogin 收到用户 id，否则调用 onNotLogin
     */
    fun checkLogin(onLogin: (String) -> Unit, onNotLogin: () -> Unit) {
        storeRepo.signInChecked.checkSignInForUserId(onLogin, onNotLogin)
    }

    /**
     * A failed load still counts as finished, so one bad request does not leave the spinner
     * running.
     */
    private fun onError(msg: String) {
        _toast.tryEmit(msg)
        done()
    }

    private fun done() {
        // For example, after the fifth done() the count goes from 1 to 0 and loading becomes
        // false.
        if (pending.decrementAndGet() <= 0) {
            _loadState.value = false
        }
    }
}
