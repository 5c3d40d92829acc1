/*
 * Wraps the update SDK's callback-based check in a cold Flow. Each collection starts one check,
 * maps the SDK model to an UpdateInfo and then ends the flow, so a collector receives one item
 * followed by completion.
 */
package unnamed

import android.app.Activity
import com.lantevan.pgyersdk.PgyerSDKManager
import com.lantevan.pgyersdk.callback.CheckoutVersionCallBack
import com.lantevan.pgyersdk.model.CheckSoftModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 通过更新 SDK 检查新版本，结果只发一次
 */
class ApkUpdateChecker {

    fun checkUpdate(activity: Activity): Flow<UpdateInfo> = callbackFlow {
        PgyerSDKManager.checkVersionUpdate(activity, object : CheckoutVersionCallBack {
            override fun onSuccess(model: CheckSoftModel) {
                // A new build maps to NEED_UPDATE, otherwise to NO_UPDATE. Version, link, notes
                // and the force flag are copied in both cases.
                val code = if (model.isBuildHaveNewVersion) UpdateCode.NEED_UPDATE else UpdateCode.NO_UPDATE
                trySend(
                    UpdateInfo(
                        code,
                        model.buildVersion,
                        model.downloadURL,
                        model.buildUpdateDescription,
                        model.isNeedForceUpdate
                    )
                )
                close()
            }

            override fun onFail(message: String?) {
                Logger.log("yctappdebug", "检查更新失败 $message")
                // A failure carries only the SDK message; the remaining fields take UpdateInfo's
                // defaults.
                trySend(UpdateInfo(UpdateCode.CHECK_FAILED, message = message))
                close()
            }
        })
        // Suspends until one of the callbacks closes the channel. If the collector is cancelled
        // first, nothing is unregistered from the SDK.
        awaitClose()
    }
}
