/*
 * Thin view model that hands StoreFragment the store URL built by StoreRepo and keeps no state of
 * its own.
 */
package com.alteria.home.store

import android.app.Application
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StoreViewModel @Inject constructor(
    override val app: Application,
    override val repo: StoreRepo
) : FrameViewModel<StoreRepo>(app, repo) {

    // 跳转应用商店
    fun jumpToStore() = repo.buildStoreUrl()

}
