/*
 * Shows a modal privacy-consent dialog whose message carries tappable links to the user agreement
 * and the privacy policy. showDialog calls show(), which makes the framework run onCreate to
 * inflate the layout and look up the three text views. It then wires the buttons, back key and
 * link spans through initView. Agree cancels the dialog and reports true, disagree reports false
 * and leaves it open, and back dismisses it and finishes the activity. The injected activity is
 * both the dialog's context and the screen the back key finishes.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.alteria.R
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
open class ClaimPrivacyDialog2 @Inject constructor(
    val activity: Activity
) : Dialog(activity, R.style.dialog) {

    private var agreeTv: TextView? = null
    private var disAgreeTv: TextView? = null
    private var content: TextView? = null
    private var isInit: Boolean = false

    fun showDialog(
        userAgreePrivacy: ((Boolean) -> Unit),
        userPrivacy: (() -> Unit),
        userContract: (() -> Unit)
    ) {
        // show() must come first: it triggers onCreate, which fills agreeTv, disAgreeTv and
        // content; before that they are null and the ?. calls in initView would do nothing.
        show()
        if (!isInit) {
            initView(userAgreePrivacy, userPrivacy, userContract)
        }
    }

    private fun initView(
        userAgreePrivacy: ((Boolean) -> Unit),
        userPrivacy: (() -> Unit),
        userContract: (() -> Unit)
    ) {
        setOnKeyListener(onKeyListener)
        agreeTv?.setOnClickListener {
            // The dialog is cancelled before the callback runs, so the callback sees it already
            // closed.
            cancel()
            userAgreePrivacy.invoke(true)
        }
        disAgreeTv?.setOnClickListener {
            // Disagreeing only reports false; the dialog stays showing.
            userAgreePrivacy.invoke(false)
        }


        val spanzeroToString =
            "欢迎您使用示例卡！\n为向您提供更好的出行服务，在使用我们产品之前，请您阅读完整版《示例卡app使用协议》和《示例卡隐私政策》了解所有条款。\n当您点击“同意并继续”即表示您已充分阅读、理解并接受《示例卡app使用协议》和《示例卡隐私政策》的全部内容。"
        val spanzero = SpannableString(spanzeroToString)
        // Span bounds are fixed character offsets into the text above, start inclusive and end
        // exclusive, so any change to the wording shifts what each link covers.
        spanzero.setSpan(MyClickText(context, {
            userContract.invoke()
        }), 40, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanzero.setSpan(MyClickText(context, {
            userContract.invoke()
        }), 96, 108, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanzero.setSpan(MyClickText(context, {
            userPrivacy.invoke()
        }), 53, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanzero.setSpan(MyClickText(context, {
            userPrivacy.invoke()
        }), 109, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content?.text = spanzero
        // LinkMovementMethod is what routes taps on the spans to their onClick; without it the
        // links render but do nothing.
        content?.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tint a span normally shows while it is pressed.
        content?.highlightColor = context.resources.getColor(R.color.transparent)
    }


    /**
     * Link style for the consent text: it forwards taps to the given listener and draws the text
     * in blue3 without an underline.
     */
    inner class MyClickText(
        private val context: Context,
        private val onClickListener: View.OnClickListener
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.blue3)
            ds.isUnderlineText = false
        }
    }

    // The back key closes the dialog and finishes the owning activity.
    private val onKeyListener = DialogInterface.OnKeyListener { dialog, keyCode, _ ->
        when (keyCode) {
            // Returning true consumes the back press, so the default cancel behaviour does not
            // also run.
            KeyEvent.KEYCODE_BACK -> {
                dialog.dismiss()
                activity.finish()
                true
            }
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_claim_pravicy)
        agreeTv = findViewById(R.id.tv_agree)
        disAgreeTv = findViewById(R.id.tv_disagree)
        content = findViewById(R.id.tv_content)
        // Taps outside do not close the dialog, leaving agree, disagree or back as the only ways
        // out.
        setCanceledOnTouchOutside(false)

    }


}
