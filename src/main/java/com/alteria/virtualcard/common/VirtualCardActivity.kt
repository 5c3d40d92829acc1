package com.alteria.virtualcard.common

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alteria.physicalcard.bindcard.R
import unnamed.IVfcHceServer
import com.alteria.virtualcard.common.model.VirtualCardStatus
import com.pellato.base.baseview.StatusActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LogUtil
import unnamed.Logger
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceLocator
import unnamed.StringUtil

@AndroidEntryPoint
@Route(path = "/card/VirtualCardActivity")
class VirtualCardActivity : Hilt_VirtualCardActivity() {

    private val vfcHceType = "vfcHce"
    /**
     * Created in initAfterViews and dereferenced with !! in HUAWEIOnClick, so it must be set
     * before that handler runs.
     */
    private var checker: VirtualCardStatus? = null

    /**
     * Resolved on the first vfcHceItemOnClick and reused by later calls.
     */
    @Volatile
    var vfcHceServer: IVfcHceServer? = null

    override fun preInit() {
        with(window.decorView) {
            // Plain assignment replaces every other system UI flag on the decor view with only the
            // light-status-bar flag.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_virtualcard_main
    }

    override fun initData() {
        // Launched with type "vfcHce": start the HCE card flow right away
        if (StringUtil.isEqual(intent.getStringExtra("type"), vfcHceType)) {
            vfcHceItemOnClick(null)
        }
    }

    override fun initAfterViews() {
        // If initAfterViews runs again, the existing checker is kept.
        checker ?: run {
            checker = VirtualCardStatus(this)
        }
    }

    override fun getToolBarTitle(): String {
        return "易行卡"
    }

    override fun getTitleViewId(): Int {
        return R.id.toolbar_bg_white_title
    }

    override fun getBackViewId(): Int {
        return R.id.toolbar_bg_white
    }

    fun YDCXOnClick(view: View?) {
        Logger.log("VirtualCardActivity","YDCXOnClick")
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("yct://load.server:8888/main")
        )
        // The link starts only when some installed activity resolves it, which avoids
        // ActivityNotFoundException; otherwise the handler only logs.
        if (packageManager.queryIntentActivities(intent, 0).size > 0) {
            startActivity(intent)
        } else {
            LogUtil.e("VirtualCardActivity", "YDCXOnClick false")
        }
    }

    fun LTCXOnClick(view: View?) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("yct://load.server:9999/main")
        )
        val pm = packageManager
        // Same resolve check as YDCXOnClick, for the port 9999 link.
        if (pm.queryIntentActivities(intent, 0).size > 0) {
            startActivity(intent)
        } else {
            LogUtil.e("VirtualCardActivity", "LTCXOnClick false")
        }
    }

    fun HUAWEIOnClick(view: View?) {
        showLoadingDialog(true,null,0)
        checker!!.check(object : VirtualCardStatus.Listener {
            override fun onPassed() {
                // onPassed does its UI work inside checker.post, while onReady does it directly;
                // both dismiss the dialog and open the same route.
                checker!!.post {
                    cancelLoadingDialog()
                    ARouter.getInstance().build("/suckcard/ContainerActivity").navigation()
                }
            }

            override fun onReady() {
                cancelLoadingDialog()
                ARouter.getInstance().build("/suckcard/ContainerActivity").navigation()
            }

            // The denied and unavailable outcomes show the same long toast and only dismiss the
            // dialog.
            override fun onDenied() {
                Toast.makeText(applicationContext, "当前手机不允许开卡", Toast.LENGTH_LONG).show()
                cancelLoadingDialog()
            }

            override fun onUnavailable() {
                Toast.makeText(applicationContext, "当前手机不允许开卡", Toast.LENGTH_LONG).show()
                cancelLoadingDialog()
            }
        })
    }

    /**
     * Synchronized on the activity, so concurrent calls cannot both resolve the server or overlap
     * their start calls.
     */
    @Synchronized
    fun vfcHceItemOnClick(view: View?) {
        if (vfcHceServer == null) {
            vfcHceServer = ServiceLocator[IVfcHceServer::class.java]
        }
        showLoadingDialog(true,null,0)
        // If ServiceLocator gave null, the result is null, which is not "000000", so the toast
        // shows with null appended.
        val result =
            vfcHceServer?.start(this)
        if (result != "000000") {
            Toast.makeText(
                application,
                "初始化错误,请稍后重试 $result",
                Toast.LENGTH_SHORT
            ).show()
        }
        cancelLoadingDialog()
    }
}
