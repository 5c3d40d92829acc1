/*
 * Hands an APK file on disk to the system installer. Both methods tag the intent with the APK MIME
 * type. On API 24 and later they wrap the file in a FileProvider content URI and grant the
 * receiver read access; older versions get a plain file URI. installAPK always uses ACTION_VIEW
 * and prints an ActivityNotFoundException instead of throwing it. installApkFromPath first checks
 * that the file exists, and on API 24 and later it uses ACTION_INSTALL_PACKAGE.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import javax.inject.Inject

class ApkInstaller @Inject constructor() {

    fun installAPK(context: Context, filePath: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val file = File(filePath)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for this authority, and that exception escapes the catch below.
                val contentUri: Uri = FileProvider.getUriForFile(context, "com.alteria.yctwallet.fileprovider", file)
                // NEW_TASK lets startActivity work when context is not an Activity, such as an
                // Application.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.message
            e.printStackTrace()
        }
    }

    fun installApkFromPath(context: Context, path: String) {
        val intent = Intent()
        val file = File(path)
        // A missing file gets a long toast and no intent is sent.
        if (!file.exists()) {
            Toast.makeText(
                context.applicationContext,
                "安装文件不存在",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        val data: Uri
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 通过FileProvider创建一个content类型的Uri
            data = FileProvider.getUriForFile(
                context,
               "com.alteria.yctwallet.fileprovider",
                file
            )

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.action = Intent.ACTION_INSTALL_PACKAGE
        } else {
            data = Uri.fromFile(file)
            intent.action = Intent.ACTION_VIEW
        }
        intent.setDataAndType(
            data,
            "application/vnd.android.package-archive"
        )
        context.startActivity(intent)
    }
}
