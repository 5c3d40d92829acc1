/*
 * Builds mall addresses that carry the user's login data. withSignIn adds it as query parameters,
 * and buildStoreUrl uses the injected sign-in checker to decide whether there is a user to add.
 */
package com.alteria.home.store

import android.app.Application
import android.net.Uri
import com.renvovo.component.FrameRepository
import javax.inject.Inject
import unnamed.SignInChecker
import unnamed.UserKVCacheProvider

/**
 * 应用商城地址：已登录时带上用户的登录信息；未登录时为空，由页面跳转登录
 */
class StoreRepo @Inject constructor(val app: Application) : FrameRepository() {

    companion object {
        /**
         * 商城 H5 首页
         */
        const val STORE_URL = "https://mall.yctwallet.example/mall/index.html"

        /**
         * 商城订单页
         */
        const val STORE_ORDER_URL = "https://mall.yctwallet.example/mall/order.html"

        /**
         * 在商城页面地址后带上登录信息
         */
        fun withSignIn(url: String, userId: String, phone: String?): String =
            Uri.parse(url).buildUpon()
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("phone", phone ?: "")
                .appendQueryParameter("token", UserKVCacheProvider.get("token") ?: "")
                .appendQueryParameter("sessionId", UserKVCacheProvider.get("sessionId") ?: "")
                .build()
                .toString()
    }

    @Inject
    lateinit var signInChecked: SignInChecker

    /**
     * The address is set only if checkSignInForUserId runs the login callback before returning;
     * otherwise, and when not signed in, the result is null.
     */
    fun buildStoreUrl(): String? {
        var url: String? = null
        signInChecked.checkSignInForUserId({ userId ->
            url = withSignIn(STORE_URL, userId, signInChecked.getPhoneNumber(""))
        }, {})
        return url
    }
}
