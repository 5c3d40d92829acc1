/*
 * Opens the app store: when the view model work runs, it asks StoreViewModel for a store URL and
 * uses ARouter to open either the login page or the in-app browser showing that URL.
 */
package com.alteria.home.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alteria.databinding.FragmentStoreBinding
import com.renvovo.component.FrameFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/*
* 应用商城
* */
@AndroidEntryPoint
class StoreFragment @Inject constructor(): Hilt_StoreFragment<StoreViewModel, FragmentStoreBinding>() {

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreBinding = FragmentStoreBinding.inflate(inflater, container, false)

    override fun getViewModel(): StoreViewModel = ViewModelProvider(this).get(StoreViewModel::class.java)

    override fun viewModelDoWork() {
        // orEmpty turns a null URL into an empty string, so a null URL and an empty URL both go to
        // the login page.
        viewModel.jumpToStore().orEmpty().run {
            if (isEmpty()) {
                // 地址为空时跳转登录页
                ARouter
                    .getInstance()
                    .build("/base/LoginActivity")
                    .navigation()
            } else {
                ARouter
                    .getInstance()
                    .build("/webview/BrowserActivity")
                    .with(Bundle().apply {
                        // this@run is the URL string from the outer run, not the Bundle that apply
                        // makes the receiver here.
                        putString("URL", this@run)
                        putBoolean("HIDETITLE", true)
                    })
                    .navigation()
            }
        }
    }
}
