/*
 * Base view model that holds the application and a repository, and exposes a read-only loading
 * flag that pages observe to show or hide their loading dialog.
 */
package com.renvovo.component

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 页面视图模型基类：持有应用与数据仓库，并通过 loading 通知页面显示或关闭加载框。
 *
 * @param R 数据仓库类型
 */
abstract class FrameViewModel<R : FrameRepository>(open val app: Application, open val repo: R) :
    AndroidViewModel(app) {

    private val _loading = MutableLiveData<Boolean>()

    /**
     * true 显示加载框，false 关闭
     */
    val loading: LiveData<Boolean> = _loading

    fun showLoading() {
        // postValue may be called from any thread. Rapid posts can merge, so only the last value
        // is delivered.
        _loading.postValue(true)
    }

    fun hideLoading() {
        _loading.postValue(false)
    }

    fun dismissLoading() {
        // Same effect as hideLoading.
        hideLoading()
    }
}
