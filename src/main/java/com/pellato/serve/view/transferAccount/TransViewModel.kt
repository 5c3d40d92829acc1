/*
 * Holds the bound card list for the recharge page, loads it through TransRepo, and exposes it
 * read-only as cards.
 */
package com.pellato.serve.view.transferAccount

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.res.http.bean.server.CardInfo
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.SimpleToast
import unnamed.TransRepo
import javax.inject.Inject

/**
 * 在线充值（按卡号充值）：已绑定的卡号列表。
 */
@HiltViewModel
class TransViewModel @Inject constructor(
    override val app: Application,
    override val repo: TransRepo
) : FrameViewModel<TransRepo>(app, repo) {

    @Inject
    lateinit var simpleToast: SimpleToast

    private val _cards = MutableLiveData<ArrayList<CardInfo>>()

    /**
     * 已绑定的卡；加载前为 null
     */
    val cards: LiveData<ArrayList<CardInfo>> = _cards

    /**
     * 重新加载已绑定的卡；showLoading 为 true 时显示加载框（点选卡号时）
     */
    fun loadCards(showLoading: Boolean) {
        // Only user-triggered loads show the dialog, but hideLoading runs on both result paths
        // either way.
        if (showLoading) showLoading()
        repo.loadBoundCards({ list ->
            hideLoading()
            // A success replaces the whole list, and every observer receives it.
            _cards.value = list
        }, { msg ->
            hideLoading()
            // Errors are toasted only for user-triggered loads with a non-empty message. A silent
            // load fails quietly and cards keeps its old value.
            if (showLoading && msg.isNotEmpty()) simpleToast.show(msg)
        })
    }

    override fun onCleared() {
        // Cancels pending repo work when the view model is cleared.
        repo.cancel()
        super.onCleared()
    }
}
