/*
 * Shows a privacy consent dialog whose text holds six tappable spans, one per document title in
 * each of the text's two paragraphs. Tapping a span or a button is forwarded to the ICallback
 * given at construction. Each title occurrence calls the same callback method as its twin. The
 * layout must be inflated in onCreate before initView looks up its views.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.alteria.R

class ClaimPrivacyDialog(context: Context, themeResId: Int, iCallback: ICallback) :
    Dialog(context, themeResId) {
    private val callback: ICallback = iCallback

    /**
     * Holds the text view; the local of the same name below shadows it, hence the later
     * this.content uses.
     */
    private var content: TextView? = null
    private fun initView() {
        Logger.log("appdebug", " 隐私对话框  initView")

        // Both buttons are wired on every creation; the agree and disagree outcomes are left to
        // the callback.
        findViewById<View>(R.id.tv_agree).setOnClickListener { onAgreeClicked(it) }
        findViewById<View>(R.id.tv_disagree).setOnClickListener { onDisagreeClicked(it) }
        content = findViewById(R.id.tv_content)


        val content =
            SpannableString("欢迎您使用示例卡！\n为向您提供更好的出行服务，在使用我们产品之前，请您阅读完整版《示例卡app使用协议》、《示例卡隐私政策》和《示例卡App第三方SDK目录》了解所有条款。\n当您点击“同意并继续”即表示您已充分阅读、理解并接受《示例卡app使用协议》、《示例卡隐私政策》和《示例卡App第三方SDK目录》的全部内容。")
        // The ranges cover the bracketed document titles in the text above
        content.setSpan(MyClickText(context) { onUserContractClicked(it) },
            40,
            52,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Second occurrence of the user contract title, in the paragraph after the line break,
        // opening the same target.
        content.setSpan(MyClickText(context) { onUserContractLinkClicked(it) },
            113,
            125,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(MyClickText(context) { onPrivacyPolicyClicked(it) },
            53,
            62,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(MyClickText(context) { onPrivacyPolicyLinkClicked(it) },
            126,
            135,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(MyClickText(context) { onSdkContractClicked(it) },
            63,
            79,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(MyClickText(context) { onSdkContractLinkClicked(it) },
            136,
            152,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.content?.text = content
        // Without LinkMovementMethod the ClickableSpans draw but never receive taps.
        this.content?.movementMethod = LinkMovementMethod.getInstance()
        // Transparent highlight keeps a tapped span from flashing a background color.
        this.content?.highlightColor = context.resources.getColor(R.color.transparent)
    }

    /**
     * Span that forwards its click to the given listener and is drawn in blue3 without underline.
     */
    inner class MyClickText(
        private val context: Context,
        private val onClickListener: View.OnClickListener,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base call applies the default link color and underline first, so the two lines
            // after it override those.
            super.updateDrawState(ds)
            ds.setColor(context.resources.getColor(R.color.blue3))
            ds.setUnderlineText(false)
        }
    }

    /**
     * Agreeing dismisses the dialog before notifying the callback.
     */
    private fun onAgreeClicked(view: View) {
        cancel()
        callback.clickAgree()
    }

    /**
     * Disagreeing leaves the dialog showing; the callback decides what follows.
     */
    private fun onDisagreeClicked(view: View) {
        callback.clickDisagree()
    }

    private fun onUserContractClicked(view: View) {
        callback.goToUserContract()
    }

    private fun onUserContractLinkClicked(view: View) {
        callback.goToUserContract()
    }

    private fun onSdkContractClicked(view: View) {
        callback.goToSdkContract()
    }

    private fun onSdkContractLinkClicked(view: View) {
        callback.goToSdkContract()
    }

    private fun onPrivacyPolicyClicked(view: View) {
        callback.goToPravicy()
    }

    private fun onPrivacyPolicyLinkClicked(view: View) {
        callback.goToPravicy()
    }

    interface ICallback {
        fun clickAgree()
        fun clickDisagree()
        fun goToUserContract()
        fun goToSdkContract()
        fun goToPravicy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("appdebug", "创建隐私对话框")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_claim_pravicy)
        // Must follow setContentView; before it the findViewById lookups would find no views.
        initView()
        // Outside taps no longer cancel, but the dialog stays cancelable by the back key.
        setCanceledOnTouchOutside(false)
    }

    companion object {
        private const val TAG = "ClaimSettlementDialog"
    }
}
