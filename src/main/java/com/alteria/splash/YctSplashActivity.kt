/*
 * Splash screen that hides its floating button, closes the app on Back, and lets the user switch
 * the network environment from an overlay dialog. The flow runs settingEnv, then requestPermission
 * to get the overlay permission, then showDebugSelectDialog. The dialog is built once and reused.
 * Each show records the stored "base_index" in shownIndex. On dismiss, a changed index clears the
 * config, logs the user out and posts a logout event.
 */
package com.alteria.splash

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alteria.R
import com.alteria.databinding.ActivityLauncherBinding
import com.renvovo.component.DefaultViewModel
import com.renvovo.component.FrameActivity
import com.pellato.base.baseview.BaseFragment
import com.pellato.base.util.rxbus.RxBus
import com.pellato.base.util.rxbus.RxEvents
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseConfigHelper
import unnamed.Logger
import unnamed.PermissionHelper
import unnamed.PermissionRationaleDialog
import unnamed.RuntimePermissions
import unnamed.PermissionRequester
import unnamed.SpUtil
import unnamed.UserManager

@AndroidEntryPoint
class YctSplashActivity : Hilt_YctSplashActivity<DefaultViewModel, ActivityLauncherBinding>() {

    /**
     * Created lazily on the first showDebugSelectDialog call, so its choice listener and dismiss
     * listener are attached only once.
     */
    private var debugDialog: AlertDialog? = null

    /**
     * Stored "base_index" read just before each show; the dismiss listener compares against it to
     * detect a real change.
     */
    private var shownIndex = 0

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        findViewById<FloatingActionButton>(R.id.fab).visibility = View.GONE
    }


    /**
     * 拦截退出键实现退出程序
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity and returns true, so the superclass never handles it; every
        // other key goes to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 设置网络环境
     */
    fun settingEnv(view: View) {
        // 判断是否获取悬浮窗权限才能拉起环境修改弹窗
        requestPermission(
            title = "${getString(R.string.permission_title_prefix)}获取悬浮窗权限",
            content = "用于设置网络环境",
            mustPermission = "悬浮窗权限", // 权限名
            showRationale = true, // 是否弹出权限说明弹窗
            permissions = PermissionHelper.permissionList(Manifest.permission.SYSTEM_ALERT_WINDOW),
            listener = object : BaseFragment.PermissionResultListener {
                // The dialog is shown only when every requested permission was granted.
                override fun onPermissionsGranted(grantedPermissions: MutableList<String>) {
                    showDebugSelectDialog()
                }

                override fun onPermissionsDenied(
                    grantedPermissions: MutableList<String>,
                    deniedPermissions: MutableList<String>
                ) {
                    Logger.log("yctappdebug", "拒绝授权")

                }
            })
    }

    override fun loadBinding(): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(layoutInflater)
    }

    /**
     * The rationale dialog appears only when the library reports a rationale is due and the caller
     * passed showRationale true. Results go to listener; a partial or full denial also shows a
     * toast.
     */
    private fun requestPermission(title: String, content: String, mustPermission: String, showRationale: Boolean, listener: BaseFragment.PermissionResultListener, permissions: MutableList<String>) {
        RuntimePermissions.init(this).permissions(permissions).explainReasonBeforeRequest()
            .onExplainRequestReason { scope: PermissionRequester, deniedList: MutableList<String>, showRationaleVal: Boolean ->
                if (showRationaleVal && showRationale) {
                    scope.showRequestReasonDialog(PermissionRationaleDialog(this, title, content, deniedList))
                }
            }
            .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                if (allGranted) { // 被授权
                    listener.onPermissionsGranted(grantedList)
                } else {
                    listener.onPermissionsDenied(grantedList, deniedList)
                    Toast.makeText(this, getString(R.string.permission_fail), Toast.LENGTH_SHORT).show()
                }
            }
    }

    private fun showDebugSelectDialog() {
        if (debugDialog == null) {
            val index = SpUtil.getInt(this, "base_index")
            val envArr = arrayOf("生产环境", "调试环境")
            // Picking an item stores it through SpUtil and dismisses at once, which triggers the
            // dismiss listener below.
            debugDialog = AlertDialog.Builder(this).setSingleChoiceItems(envArr, index) { dialog, which ->
                SpUtil.putBaseIndex(this@YctSplashActivity, which)
                dialog.dismiss()
            }.also {
                it.setIcon(R.mipmap.ycticon)
                it.setTitle("选择网络环境：")
            }.create()
            // 设置悬浮窗弹窗权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The window is typed as an overlay, which is why the overlay permission is
                // requested first; API 26+ needs TYPE_APPLICATION_OVERLAY, older releases use
                // TYPE_SYSTEM_ALERT.
                debugDialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            } else {
                debugDialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
            }
            // Example: shownIndex 0 and a re-read value of 1 reset the session; a re-read value of
            // 0 (same pick, or Back) changes nothing.
            debugDialog?.setOnDismissListener { dialog ->
                val lastIndex = SpUtil.getInt(this, "base_index")
                // The dialog is reused, so the pick is compared with the value read at the latest
                // show.
                if (lastIndex != shownIndex) {
                    // 先清除所有数据
                    BaseConfigHelper(this).clearAll()
                    // Local config is cleared and the user logged out before the event is posted.
                    UserManager.getInstance(this).logout()
                    // 发出退出登录事件
                    RxBus.getInstance().post(RxEvents.LogoutEvent())
                }
            }
        }
        // Refreshed on every call, including reuse of an existing dialog, so the comparison uses
        // the value current at this show.
        shownIndex = SpUtil.getInt(this, "base_index")
        debugDialog?.show()
    }
}
