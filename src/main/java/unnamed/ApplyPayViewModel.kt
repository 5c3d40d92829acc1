/*
 * Backs a data-bound payment screen for a student card application. On construction it binds
 * itself to the layout and sets the PayConfig pay type. The two selection handlers change the
 * option icons and record the chosen delivery type. submit validates that choice, builds an
 * order-create request from the observable fee fields, and hands a gateway pay request to
 * PayHelper. A successful order status then opens the review route with a serialized apply record.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.alteria.studentcard.R
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean
import com.alteria.studentcard.apply.model.bean.YctbStudentOrderCreateReq
import com.pellato.base.baseview.BaseActivity

class ApplyPayViewModel(baseActivity: BaseActivity?, binding: ViewDataBinding, resultCallback: BusinessResultCallback?) :
    BaseViewModel(baseActivity, binding, resultCallback) {
    @JvmField
    var sfImageResId = ObservableInt(R.mipmap.icon_wx)
    @JvmField
    var yzImageResId = ObservableInt(R.mipmap.icon_wx)
    //    快递方式
    var fetchType = ObservableField(-1)
    /**
     * Delivery codes stored in fetchType; its initial -1 means nothing is chosen yet.
     */
    private val fetchTypeYz = 1
    private val fetchTypeSf = 2

    @JvmField
    var fetchEnabled = ObservableBoolean(true)
    @JvmField
    var address = ObservableField<String>()
    var payInfo = ObservableField<String>()
    var adr = ObservableField<String>()
    @JvmField
    var payChannel = ObservableField<String>()


    var psw = ObservableField<String>()
    var fetchTypeYzLabel = ObservableField<String>()
    @JvmField
    var itemId = ObservableInt()
    @JvmField
    var totalFee = ObservableInt()
    @JvmField
    var busiType = ObservableInt()
    @JvmField
    var payFee = ObservableInt()
    var acctFee = ObservableInt()
    var name = ObservableField<String>()
    @JvmField
    var cardProductId = ObservableLong()
    @JvmField
    var cardFaceUrl = ObservableField<String>()
    @JvmField
    var postFee = ObservableField<String>()
    @JvmField
    var cardName = ObservableField<String>()
    @JvmField
    var feeSw = ObservableField<String>()
    @JvmField
    var cardFeeLabel = ObservableField<String>()
    @JvmField
    var payFeeLabel = ObservableField<String>()

    // The layout's names for the fields above (same objects).
    @JvmField
    val mCardName: ObservableField<String> = cardFaceUrl
    @JvmField
    val mCardFaceUrl: ObservableField<String> = payFeeLabel
    @JvmField
    val mCardFee: ObservableField<String> = cardName
    @JvmField
    val mPostFee: ObservableField<String> = cardFeeLabel
    @JvmField
    val mTotalFee: ObservableField<String> = feeSw
    @JvmField
    val mCardCount: ObservableField<String> = postFee
    @JvmField
    val mSFImageViewResId: ObservableInt = sfImageResId
    @JvmField
    val mYZImageViewResId: ObservableInt = yzImageResId
    @JvmField
    val mEnableFetch: ObservableBoolean = fetchEnabled

    /**
     * Exposes this instance to the layout as its applyPay variable, then assigns payType after
     * PayConfig.init().
     */
    init {
        binding.setVariable(BR.applyPay, this)
        PayConfig.init()
        PayConfig.payType = "YPAY"
    }

    /**
     * Any code other than 1 or 2 leaves every field unchanged; for example, code 2 sets the SF
     * icon to icon_yx, the YZ icon to icon_wx, and fetchType to 2.
     */
    private fun updateFetchSelection(view: View, fetchType: Int) {
        if (fetchType == fetchTypeSf) {
            sfImageResId.set(R.mipmap.icon_yx)
            yzImageResId.set(R.mipmap.icon_wx)
            this.fetchType.set(fetchTypeSf)
        } else if (fetchType == fetchTypeYz) {
            yzImageResId.set(R.mipmap.icon_yx)
            sfImageResId.set(R.mipmap.icon_wx)
            this.fetchType.set(fetchTypeYz)
        }
    }

    fun selectSfFetch(view: View) {
        updateFetchSelection(view, fetchTypeSf)
    }

    fun selectYzFetch(view: View) {
        updateFetchSelection(view, fetchTypeYz)
    }

    fun submit(view: View?) {

        if (fetchEnabled.get()) {
            if (!fetchEnabled.get()) {
                Toast.makeText(activity.applicationContext, "请选择快递方式", Toast.LENGTH_SHORT).show()
                return
            }
            val type = fetchType.get()!!
            // The untouched initial value -1, or any other non-positive code, shows the toast and
            // returns before any request is built.
            if (type <= 0) {
                Toast.makeText(activity.applicationContext, "请选择快递方式", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // Fields are read at submit time, so the item, product and fee values must already be set
        // before the user submits.
        val req = YctbStudentOrderCreateReq()
        req.setItemId(itemId.get())
        req.setStudentCardProductId(cardProductId.get())
        req.setPayFee(payFee.get())

        req.setTotalFee(totalFee.get())

        val payGateway = PayManager.Companion.getPayGateway()
        // With no gateway available, submit ends silently, with no order and no message.
        if (payGateway != null) {
            // Order creation is delegated to CreateOrderInterceptor with the request built above,
            // and the payment step to PayOrderInterceptor.
            PayHelper.fetchPayChannelsForActivity(
                payGateway
                    .newRequest(activity)
                    .amount(payFee.get())
                    .subject("学生卡申办，支付金额：" + AmountFormatter.getInstance().format(payFee.get()))
                    .orderCreator(CreateOrderInterceptor(req))
                    .payInterceptor(PayOrderInterceptor()),
                activity, 4, object : OrderStatusCallback {
                    override fun onOrderStatus(orderStatus: OrderStatus) {
                        val orderResultCode = orderStatus.resultCode
                        // Only SUCCESS leads anywhere; every other result code is ignored by this
                        // callback.
                        if (orderResultCode == OrderResultCode.SUCCESS) {
                            val bean = ApplyRecordsBean()
                            bean.setCreateTime(DateFormatter.currentTime())
                            bean.setApplyType(busiType.get().toString())
                            // The record holds only the creation time and the apply type, and
                            // reaches the review screen as the "json" string extra.
                            val json = JSON.toJSONString(bean)
                            ARouter.getInstance().build("/studentcard/ReviewActivity")
                                .withString("json", json)
                                .navigation()
                        }
                    }
                })
        }
    }
}
