/*
 * Runs in-app updates for an activity: results from the update checker's flow either start a
 * download at once (manual path) or open an upgrade dialog (automatic path). A confirmed download
 * reports progress to a notification, then passes the finished APK to the installer. manualUpdate
 * or update must run before any download, dialog or release, because they set the lateinit
 * activity that the lazy dialog and the download callbacks read. A stored check time limits how
 * often the automatic dialog appears unless the update is forced.
 */
package unnamed

import android.content.Context
import android.os.Process
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.braberen.update.api.IAppUpdateServer
import com.lantevan.pgyersdk.PgyerSDKManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

class AppUpdateServer @Inject constructor() : IAppUpdateServer {
    private lateinit var activity: AppCompatActivity
    /**
     * Preference key holding the time at which the automatic dialog was last allowed.
     */
    private val showDialogKey: String = "AppUpdateCheckTime"
    private val apkUpdateCheck: ApkUpdateChecker by lazy { ApkUpdateChecker() }
    private val apkDownloader: ApkDownloader by lazy { ApkDownloader() }
    private val apkInstaller: ApkInstaller by lazy { ApkInstaller() }
    private val updateProgressNotify: UpdateProgressNotify by lazy { UpdateProgressNotify() }
    /**
     * Built on first use with the activity set at that moment and reused afterwards, so later
     * activities passed to update do not replace it.
     */
    private val upgradeDialog: UpgradeDialog by lazy { UpgradeDialog(activity) }

    private fun downloadApk(version: String, url: String) {
        // Only the last path segment of version names the file, so "2.0.1" gives "2.0.1.apk" in
        // the cache dir, and an empty version gives ".apk".
        val fullPath: String = File(activity.cacheDir, "${File(version).name}.apk").path

        // The notification is created before the download starts so that progress callbacks have a
        // target to update.
        updateProgressNotify.onCreateNotify(activity)
        apkDownloader.downLoad(
            url,
            fullPath,
            onProgress = { per: Int, total: Int ->
                updateProgressNotify.updateProgress(
                    per,
                    total
                )
            },
            onFinish = {
                updateProgressNotify.cancel()
                this@AppUpdateServer.installApk(fullPath)
            },
            onErr = { msg: String, _: Int ->
                Toast.makeText(
                    this@AppUpdateServer.activity.applicationContext,
                    msg,
                    Toast.LENGTH_SHORT
                ).show()
            },
            onPause = {}
        )
    }

    // Skips the dialog when the stored check time says so and the update is not forced;
    // otherwise records the current time and allows the dialog.
    private fun enableShowDialog(forceUpdate: Boolean?): Boolean {
        return if (!DateFormatter.isEmpty(PreferenceHelper.get(showDialogKey)) && forceUpdate != true) {
            false
        } else {
            // The time is written only on this branch, so a forced update refreshes it even when a
            // time is already stored.
            PreferenceHelper.put(showDialogKey, System.currentTimeMillis())
            true
        }
    }

    private fun installApk(filepath: String) {
        apkInstaller.installAPK(activity, filepath)
    }

    private fun showUpdateDialog(version: String, describe: String, isForce: Boolean, url: String) {
        // On confirm, a forced update leaves the dialog open while downloading, so the user cannot
        // dismiss it and carry on.
        upgradeDialog.show(
            version,
            describe,
            confirmButtonBlock = {
                this@AppUpdateServer.downloadApk(version, url)
                if (isForce.not()) upgradeDialog.dismiss()
            },
            quitButtonBlock = {
                if (isForce) {
                    // A forced quit ends the whole app process instead of closing the dialog.
                    Process.killProcess(Process.myPid())
                } else {
                    upgradeDialog.dismiss()
                }
            },
            cancelBlock = {
                if (isForce) {
                    // Cancelling a non-forced dialog takes no extra action.
                    this@AppUpdateServer.activity.finish()
                }
            }
        )
    }

    override fun manualUpdate(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycleScope.launchWhenCreated {
            apkUpdateCheck.checkUpdate(activity).collect {
                // A missing download URL drops this result without any message, while a missing
                // version only changes the file name.
                if (it.code == UpdateCode.NEED_UPDATE) {
                    downloadApk(
                        it.buildVersion ?: "",
                        it.downloadUrl ?: return@collect
                    )
                } else {
                    // Every other result code, not only an up-to-date one, shows this message.
                    Toast.makeText(
                        activity.applicationContext,
                        "已经为最新版本",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun update(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycleScope.launchWhenCreated {
            apkUpdateCheck.checkUpdate(activity).collect {
                // Because of the short-circuit, the check time is read and recorded only when an
                // update is needed.
                if (it.code == UpdateCode.NEED_UPDATE && enableShowDialog(it.needForceUpgrade)) {
                    showUpdateDialog(
                        it.buildVersion ?: "",
                        it.buildUpdateDescription ?: "",
                        it.needForceUpgrade ?: false,
                        it.downloadUrl ?: ""
                    )
                }
            }
        }
    }

    override fun init(context: Context) {
        PgyerSDKManager.Init().setContext(context).start()
    }

    override fun release() {
        upgradeDialog.dismiss()
    }
}
