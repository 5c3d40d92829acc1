/*
 * Runs one real-name authentication and reports its outcome once. onCreate passes the mode and
 * subject to the view model, then observes its LiveData: callSDKLaunchAuth starts the SDK,
 * authResult ends the page, and the other observers drive the loading dialog, the protocol page
 * and finishing. startSdk binds WiiAuthService on first use and keeps the request in
 * pendingRequest until onServiceConnected launches it. The SDK callback returns on the UI thread;
 * a pass sends the result to the server, and the server's answer comes back through authResult.
 * resultPosted makes sure only one WiAuthResult event leaves the page, and onDestroy posts false
 * if none has been sent yet.
 */
package com.alteria.facedetect.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.obdavio.sdk.wiiauth.IIdAuthAidlListener
import cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent
import cn.obdavio.sdk.wiiauth.entities.AuthResultContent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alteria.idcarddetect.R
import com.alteria.idcarddetect.databinding.ActivityRealnameLogBinding
import com.blankj.utilcode.util.ToastUtils
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.protocol.ProtocolDetailActivity
import org.greenrobot.eventbus.EventBus
import unnamed.Logger
import unnamed.WiAuthResult

/**
 * 实名认证页：填写（或由后台带出）姓名与证件号，同意协议后由 RealNameViewModel 向后台申请证书，
 * 再经 WiiAuthService 拉起微警 SDK 做人像/证件认证；SDK 认证通过后向后台提交结果。
 * 页面结束时以 WiAuthResult 事件告知发起方（FaceDetectService）结果，未完成即离开算失败。
 *
 * 启动参数：MODE（认证模式，默认 66）、SUBJECT（业务说明，默认“实名认证”）。
 */
@Route(path = "/realname/RealNameLogActivity")
class RealNameLogActivity : BaseActivity() {

    companion object {
        private const val TAG = "RealNameLogActivity"
        const val KEY_MODE = "MODE"
        const val KEY_SUBJECT = "SUBJECT"

        /** 微警 SDK 的认证服务（与本应用同进程） */
        const val WII_AUTH_SERVICE = "cn.obdavio.sdk.wiiauth.WiiAuthService"

        /** 隐私政策 */
        private const val PROTOCOL_TYPE = 31
    }

    private lateinit var binding: ActivityRealnameLogBinding
    private lateinit var viewModel: RealNameViewModel

    /**
     * Null until onServiceConnected and again after a disconnect; every call through it is
     * null-safe.
     */
    private var authService: IWiiAuthAidlInterface? = null
    /**
     * True from a successful bindService call until onDestroy unbinds, including while the
     * connection is still pending.
     */
    private var bound = false
    /**
     * The request waiting for the bind to finish; only the latest one is kept.
     */
    private var pendingRequest: AuthRequestContent? = null
    /**
     * Set by the first postResult so the page sends exactly one result event.
     */
    private var resultPosted = false

    /**
     * AIDL callbacks can arrive on a binder thread, so the result is moved to the UI thread before
     * the view model or toasts are touched.
     */
    private val authListener = object : IIdAuthAidlListener.Stub() {
        override fun onAuthResult(authResultContent: AuthResultContent?) {
            runOnUiThread { onSdkResult(authResultContent) }
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            authService = IWiiAuthAidlInterface.Stub.asInterface(service)
            // The request queued by startSdk during binding is launched now and then cleared, so
            // it does not launch again on a reconnect.
            pendingRequest?.let { launchAuth(it) }
            pendingRequest = null
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // From here on, startSdk sees a null service while bound is still true, so it only
            // queues the request and waits for onServiceConnected.
            authService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_realname_log)
        viewModel = ViewModelProvider(this).get(RealNameViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 66 is used when the caller sends no mode; the subject falls back the same way.
        val mode = intent.getIntExtra(KEY_MODE, 66)
        val subject = intent.getStringExtra(KEY_SUBJECT) ?: "实名认证"
        viewModel.setModeAndSubject(mode, subject)
        binding.globalTitle.text = subject

        viewModel.finishActivityMark.observe(this) { if (it == true) finish() }
        viewModel.arouterToProtocolActivity.observe(this) {
            if (it == true) {
                ProtocolDetailActivity.start(this, PROTOCOL_TYPE, "隐私政策")
                // Resetting the flag makes each request open the page once, because LiveData would
                // replay a stale true to a new observer.
                viewModel.arouterToProtocolActivity.value = false
            }
        }
        val repo = viewModel.realNameRepo
        repo.showLoading.observe(this) {
            // 0 shows the dialog and 1 hides it; any other value is ignored.
            when (it) {
                0 -> showLoadingDialog(false, null, 0)
                1 -> dismissLoadingDialog()
            }
        }
        repo.callSDKLaunchAuth.observe(this) { content -> if (content != null) startSdk(content) }
        repo.authResult.observe(this) {
            // -1 为初始值或请求被取消，不算结果
            when (it) {
                1 -> finishWithResult(true)
                0 -> finishWithResult(false)
            }
        }
    }

    /** 绑定 WiiAuthService 后拉起 SDK；已绑定时直接拉起 */
    private fun startSdk(content: AuthRequestContent) {
        // A local copy keeps the null check and the launch working on the same reference.
        val service = authService
        if (service != null) {
            launchAuth(content)
            return
        }
        pendingRequest = content
        // A bind is already in progress: the new request has replaced the queued one and will
        // launch when the connection arrives.
        if (bound) {
            return
        }
        val intent = Intent().setClassName(this, WII_AUTH_SERVICE)
        // A false return and both caught exceptions all leave bound false, so the failure branch
        // below handles all three the same way.
        bound = try {
            bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } catch (e: RuntimeException) {
            Logger.log(TAG, "bind WiiAuthService failed: $e")
            false
        } catch (e: LinkageError) {
            Logger.log(TAG, "WiiAuthService unavailable: $e")
            false
        }
        if (!bound) {
            // The queued request is dropped so that no later connection launches it.
            pendingRequest = null
            ToastUtils.showShort("认证服务不可用，请稍后重试")
        }
    }

    private fun launchAuth(content: AuthRequestContent) {
        try {
            // The callback is registered again before every launch, so each run reports to this
            // activity's listener.
            authService?.setIdAuthResultCallback(authListener)
            authService?.launchAuth(content)
        } catch (e: RemoteException) {
            Logger.log(TAG, "launchAuth failed: $e")
            ToastUtils.showShort("认证服务不可用，请稍后重试")
        }
    }

    /** SDK 结果：通过后向后台提交认证结果，由 authResult 决定页面结果；否则提示并算失败 */
    private fun onSdkResult(result: AuthResultContent?) {
        // A null result counts as a failure. On success the page stays open until the server's
        // answer arrives through authResult.
        if (result != null && result.isSuccess) {
            viewModel.realNameRepo.authResultReq()
        } else {
            val msg = result?.resultMessage
            ToastUtils.showShort(if (msg.isNullOrEmpty()) "认证未通过" else msg)
            finishWithResult(false)
        }
    }

    private fun finishWithResult(result: Boolean) {
        // The event is posted before finish, so it leaves even when onDestroy follows right away.
        postResult(result)
        finish()
    }

    private fun postResult(result: Boolean) {
        // Only the first call posts. For example, after finishWithResult(true), the
        // postResult(false) in onDestroy is ignored.
        if (!resultPosted) {
            resultPosted = true
            EventBus.getDefault().post(WiAuthResult(result))
        }
    }

    override fun onDestroy() {
        // 在父类分发 onActivityDestroyed（FaceDetectService 在那里注销）之前发出，未完成即离开算失败
        postResult(false)
        // The SDK callback is cleared before unbinding so the SDK holds no listener into the
        // finished activity.
        if (bound) {
            try {
                authService?.setIdAuthResultCallback(null)
            } catch (e: RemoteException) {
                Logger.log(TAG, "clear callback failed: $e")
            }
            unbindService(connection)
            bound = false
        }
        super.onDestroy()
    }

    override fun needsLogin(): Boolean = true

    override fun getCustomTitle(): String = TAG
}
