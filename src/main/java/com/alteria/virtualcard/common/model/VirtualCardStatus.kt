/*
 * Decides whether the wallet card service can be used from this activity and reports one of four
 * outcomes to a Listener. check returns onReady at once if an earlier check on this instance
 * succeeded. Otherwise it looks for the WALLET_PACKAGE app, binds the wallet service through a
 * WalletCardPresenter that is created once and reused, and reads the CPLC inside the bind
 * callback. A reply with resultCd 0 sets passed and calls onPassed on the callback's own thread;
 * every other outcome from the callback goes through post to reach the main thread.
 */
package com.alteria.virtualcard.common.model

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alteria.virtualcard.huawei.model.bean.CPLCResp
import unnamed.LogUtil
import unnamed.WalletCardPresenter

/**
 * 华为钱包交通卡可用性检查：手机是否装有华为钱包、钱包服务能否绑定、CPLC 能否读出。
 * 同一页面内检查通过一次后，再次检查直接 onReady。
 */
class VirtualCardStatus(private val activity: Activity) {

    interface Listener {
        /** 钱包服务刚绑定并读到 CPLC（在绑定回调里，需 post 回主线程） */
        fun onPassed()

        /** 之前已检查通过 */
        fun onReady()

        /** 钱包服务拒绝（读 CPLC 失败） */
        fun onDenied()

        /** 手机没有华为钱包或服务绑定不上 */
        fun onUnavailable()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var presenter: WalletCardPresenter? = null

    /**
     * Volatile because it is written in the service callback and read by later check calls.
     * Nothing sets it back to false, so one success lasts for the life of this instance.
     */
    @Volatile
    private var passed = false

    fun check(listener: Listener) {
        if (passed) {
            listener.onReady()
            return
        }
        if (!isWalletInstalled()) {
            listener.onUnavailable()
            return
        }
        val walletPresenter = presenter ?: WalletCardPresenter(activity).also { presenter = it }
        try {
            walletPresenter.startWalletService {
                try {
                    val resp = JSON.parseObject(walletPresenter.queryCplc(), CPLCResp::class.java)
                    // A null parse result counts as a refusal, just like a non-zero resultCd.
                    if (resp != null && resp.resultCd == 0) {
                        passed = true
                        listener.onPassed()
                    } else {
                        post { listener.onDenied() }
                    }
                } catch (e: Exception) {
                    LogUtil.e(TAG, "queryCplc: $e")
                    post { listener.onUnavailable() }
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "bindWalletService: $e")
            listener.onUnavailable()
        }
    }

    /** 切回主线程执行 */
    fun post(action: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            handler.post(action)
        }
    }

    private fun isWalletInstalled(): Boolean {
        return try {
            activity.packageManager.getPackageInfo(WALLET_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        private const val TAG = "VirtualCardStatus"
        const val WALLET_PACKAGE = "com.huawei.wallet"
    }
}
