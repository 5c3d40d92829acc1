/*
 * Keeps at most one upgrade dialog at a time. show drops any previous dialog, then builds the view
 * from DialogUpgradeBinding and shows it; dismiss closes the dialog and forgets it.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import com.braberen.update.databinding.DialogUpgradeBinding

/**
 * 升级对话框：版本号、更新说明，“立即升级”与“关闭”两个按钮；点对话框外或返回键取消
 */
class UpgradeDialog(private val activity: AppCompatActivity) {

    private var dialog: Dialog? = null

    fun show(
        version: String,
        describe: String,
        confirmButtonBlock: () -> Unit,
        quitButtonBlock: () -> Unit,
        cancelBlock: () -> Unit
    ) {
        // When the activity is finishing, nothing is shown and any earlier dialog is kept.
        if (activity.isFinishing) return
        dismiss()
        val binding = DialogUpgradeBinding.inflate(activity.layoutInflater)
        binding.titleText.text = "发现新版本"
        // A version of 2.1 reads as V2.1.
        binding.versionText.text = "V$version"
        binding.contentText.text = describe
        // The buttons only run their blocks; the dialog stays open until the caller calls dismiss.
        binding.commitImage.setOnClickListener { confirmButtonBlock() }
        binding.closeImage.setOnClickListener { quitButtonBlock() }
        dialog = Dialog(activity).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnCancelListener { cancelBlock() }
            show()
        }
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
