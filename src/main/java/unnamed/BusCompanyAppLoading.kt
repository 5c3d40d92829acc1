/*
 * Loading dialog bound to the injected activity context. onShow goes through tryShow, which
 * dismisses any current dialog, clears pending posts, then posts the show to the main-looper
 * handler after a delay (zero here). The dialog is built lazily on first use, and onDismiss clears
 * the handler so a show still queued never runs.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.renvovo.widget.R
import com.renvovo.widget.dialog.loading.ILoadingDialog
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * 加载对话框
 */
class BusCompanyAppLoading @Inject constructor(@ActivityContext val context: Context) : ILoadingDialog {
    /**
     * Main-looper handler, so the posted show runs on the UI thread whatever thread called onShow.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var cancelable: Boolean = true
    private var cancelAction: CancelAction? = null

    /**
     * Checked before any show; when false, tryShow returns without posting anything.
     */
    @Volatile
    private var enableShow: Boolean = true

    private val mDialog: Dialog by lazy {
        Dialog(context, R.style.Loading).apply {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.dialog_thirdapp_loading, null)
            setContentView(view)
            window?.setGravity(Gravity.CENTER)
            setOnCancelListener {
                cancelAction?.onCancel()
            }
            setCanceledOnTouchOutside(cancelable)
            // 不可取消时拦截返回键
            setOnKeyListener { _, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && !cancelable
            }
        }
    }


    /**
     *
     * @param cancelable Boolean
     * @param delay Int
     */
    private fun tryShow(cancelable: Boolean, delay: Int, cancelAction: CancelAction?) {
        if (!enableShow) return
        try {
            // Dismissing first also removes every queued callback, so repeated onShow calls leave
            // at most one pending show.
            onDismiss()
            val runnable: Runnable = Runnable {
                showDialog()
            }
            handler.postDelayed(runnable, delay.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialog() {
        try {
            mDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss() {
        mDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onShow() {
        tryShow(true, 0, null)
    }
}
