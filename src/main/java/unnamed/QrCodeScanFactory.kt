package unnamed

import com.pellato.base.baseview.BaseActivity

/**
 * 按业务类型取扫码业务：0 激活、1 申办、2 充值、3 挂失（与扫码页的 busiType 相同）。
 */
object QrCodeScanFactory {

    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        private var type = -1
        private var activity: BaseActivity? = null

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setActivity(activity: BaseActivity): Builder {
            this.activity = activity
            return this
        }

        fun build(): QrCodeScan {
            val scan = when (type) {
                0 -> XtcCardReader()
                1 -> ApplyQrCodeScanner()
                2 -> RechargeQrCodeScanner()
                3 -> LossReportQrCodeScan()
                else -> throw IllegalArgumentException("unknown scan type $type")
            }
            val host = activity ?: return scan
            // The activity given here is the one results are handled on, whatever the caller passes later.
            return object : QrCodeScan {
                override fun scanQrCode(msg: String, activity: BaseActivity) = scan.scanQrCode(msg, host)
            }
        }
    }
}
