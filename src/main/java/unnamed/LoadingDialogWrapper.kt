/*
 * Shows a loading dialog for an activity through the ILoadingDialog interface. onShow goes through
 * tryShow, which first calls onDismiss to hide the dialog and drop pending posts, then posts a
 * delayed show on the main thread. The dialog is built lazily on first use.
 */
package unnamed

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.renvovo.widget.R
import com.renvovo.widget.dialog.loading.ILoadingDialog
import javax.inject.Inject

class LoadingDialogWrapper @Inject constructor(private val activity: AppCompatActivity) : ILoadingDialog {

    /**
     * Bound to the main looper so a delayed show runs on the UI thread; onDismiss clears its whole
     * queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Volatile so tryShow sees writes from other threads; while false, show requests are dropped.
     */
    @Volatile
    private var enableShow: Boolean = true

    private var cancelAction: CancelAction? = null

    private var cancelable = true

    /**
     * cancelable is read once here for touch-outside, but the back-key listener reads it on each
     * press.
     */
    private val mDialog: Dialog by lazy {
        Dialog(activity, R.style.Loading).apply {
            setContentView(LayoutInflater.from(activity).inflate(R.layout.loading_layout, null))
            window?.setGravity(Gravity.CENTER)

            setOnCancelListener {
                cancelAction?.onCancel()
            }

            setCanceledOnTouchOutside(cancelable)

            // Back presses are consumed only while the dialog is not cancelable
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) !cancelable else false
            }

        }
    }

    private fun tryShow(cancelable: Boolean, delay: Int, cancelAction: CancelAction?) {
        if (enableShow) {
            try {
                // Only the latest request stays pending: two quick calls with delay 500 give one
                // show.
                onDismiss()
                handler.postDelayed({ try{ mDialog.show()}catch (e:Exception){e.printStackTrace()}},delay.toLong())
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDismiss() {
        mDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onShow() {
        tryShow(cancelable = true,delay = 0, cancelAction = null)
    }
}
