/*
 * Loads two lists for the server screens through ServerRepo callbacks: square item names into a
 * StateFlow and home buttons into LiveData. Each load shows the loading indicator and hides it
 * again in both the success callback and the failure callback, and a failure shows its value as a
 * toast.
 */
package com.alteria.link

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.res.http.bean.app.UserApps
import com.alteria.home.api.Button
import com.renvovo.component.FrameViewModel
import unnamed.SimpleToast
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class ServerViewModel @Inject constructor(
    override val app: Application,
    override val repo: ServerRepo
) : FrameViewModel<ServerRepo>(app, repo) {

    /**
     * Hilt injects this field after construction, and both failure callbacks use it.
     */
    @Inject
    lateinit var simpleToast: SimpleToast

    // 广场（装机）
    private val _broadList = MutableStateFlow<List<String>>(mutableListOf())
    val broadList: StateFlow<List<String>> = _broadList

    fun onLoadBroadList() {
        showLoading()
        repo.loadBroadList({ it: List<UserApps> ->
            dismissLoading()
            // Keeps only itemName from each UserApps, in the order the repo returned them, so an
            // empty result publishes an empty list.
            val list = mutableListOf<String>()
            it.forEach { it2 ->
                list.add(it2.itemName)
            }
            _broadList.value = list
        },{
            dismissLoading()
            simpleToast.show(it)
        })
    }

    // 首页按钮
    private val _buttonList = MutableLiveData<List<Button>>(mutableListOf())
    val buttonList: LiveData<List<Button>> = _buttonList

    fun onLoadButtonList(name: String, isLastItem: Boolean) {
        showLoading()
        repo.loadButtonList(name, isLastItem, {
            dismissLoading()
            _buttonList.value = it
        },{
            dismissLoading()
            simpleToast.show(it)
        })
    }

}
