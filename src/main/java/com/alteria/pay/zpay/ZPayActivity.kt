/*
 * Runs a card payment from an invisible activity and reports the outcome to the rest of the app.
 * onCreate builds a ZPay bound to this activity and hands the launch intent to its payHandler. If
 * a "PayInfo" extra is present, it then starts the payment. Replies may arrive through
 * onActivityResult, onNewIntent or onResume, and each is passed to handleIntent with this activity
 * as the CmbPayCallback. onPayResponse turns the reply code into a PayResultEvent on RxBus and
 * closes the activity, and onDestroy releases zPay.
 */
package com.alteria.pay.zpay

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.pellato.base.util.rxbus.RxBus
import unnamed.CmbPayCallback
import unnamed.CmbPayResponse
import unnamed.PayResultEvent
import unnamed.ZPay
import unnamed.checkMessage

class ZPayActivity : AppCompatActivity(), CmbPayCallback {
    /**
     * Assigned only in onCreate, so every later callback relies on onCreate having run first.
     */
    private lateinit var zPay: ZPay
    /**
     * Stays null when the launch intent has no "PayInfo" extra, and then no payment is started.
     */
    private var payInfo: String? = null

    /**
     * A null response is ignored, so no event is posted and the activity stays open.
     */
    override fun onPayResponse(cmbResponse: CmbPayResponse?) {
        checkMessage("招行支付 cmbResponse $cmbResponse")
        cmbResponse?.let {
            checkMessage("招行支付 onResp code = ${it.code}")
            // Listed codes get a fixed label, while any other code joins the code and message, so
            // code 5 with message "x" gives "5 x".
            val result = when (it.code) {
                0 -> {
                    "支付成功"
                }

                1 -> {
                    "签约成功"
                }

                8 -> {
                    "用户取消"
                }

                9 -> {
                    "网络异常"
                }

                -1 -> {
                    "支付失败"
                }

                2 -> {
                    "签约失败"
                }

                -3 -> {
                    "支付状态未知"
                }

                3 -> {
                    "签约状态未知"
                }

                -2 -> {
                    "参数不正确"
                }

                else -> "${it.code} ${it.message}"
            }

            // The event is posted before finish, so listeners get the result even though this
            // activity closes at once.
            val payResult = PayResultEvent(it.code, result)
            RxBus.getInstance().post(payResult)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        checkMessage("招行支付， onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        // data may be null here and is forwarded to handleIntent unchanged.
        zPay.payHandler().handleIntent(data, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the screen on and make this bridging activity invisible
        val window = window
        val lp = window.attributes
        // Plain assignment replaces any flags already set rather than adding this one.
        lp.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        lp.alpha = 0f
        setContentView(R.layout.activity_zpay)
        window.attributes = lp
        payInfo = intent.getStringExtra("PayInfo")
        checkMessage("招行支付 onCreate")
        zPay = ZPay(activity = this)
        // The launch intent is handled before startPay runs.
        zPay.payHandler().handleIntent(intent, this)
        payInfo?.apply {
            checkMessage("招行支付， $this")
            zPay.startPay(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        zPay.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        zPay.payHandler().handleIntent(intent, this)
        checkMessage("招行支付， onNewIntent")
    }

    override fun onResume() {
        checkMessage("招行支付， onResume")
        super.onResume()
        // onNewIntent never calls setIntent, so this re-handles the launch intent on every resume.
        zPay.payHandler().handleIntent(intent, this)
    }
}
