/*
 * Collects the host activity, a single PayOrder and two optional interceptors, then runs the
 * cashier flow. open() shows the pay-info dialog with a default channel, lets the channel dialog
 * swap it and refreshes the balance in the background. On confirm it calls pay(), which builds a
 * fresh interceptor list and RealChain for the chosen channel. The builder owns one order for its
 * whole life, so a second payment reuses and overwrites the same order and result, and the earlier
 * chain is cancelled first. All alias setters write the same fields, so the last call of any alias
 * wins.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pellato.base.bean.base.BasePostEntity
import com.pellato.base.bean.yctb.YctbAcctBalResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import java.lang.ref.WeakReference

/**
 * 一次支付的请求：发起页面、标题、金额（分）、下单拦截器和订单校验拦截器。
 * fetchPayChannels… 打开收银台（订单信息 + 可选的支付渠道），用户确认后按所选渠道执行拦截器链：
 * 下单 → 支付就绪 → 渠道支付 → 渠道结果 → 订单校验，结束时回调 [PayOrderResult]。
 *
 * 各处代码对同一件事取了不同的名字：页面 forActivity / createBuilder / createRequest / newOrder /
 * newRequest / withActivity；标题 title / setTitle / subject / setSubject / desc / withDescription；
 * 金额 amount / setAmount / fee / withAmount；下单 withOrder / setCreateOrderInterceptor /
 * createOrderInterceptor / orderInterceptor / orderCreator / addInterceptor / setRequest；
 * 校验 withCheck / setOrderCheckInterceptor / checkOrderInterceptor / addCheckInterceptor /
 * setInterceptor / payInterceptor。
 */
class PayRequestBuilder internal constructor(private val channelManager: PayChannelManager) {

    /**
     * Held weakly so a waiting builder does not keep a finished activity alive; open() stops
     * silently once the activity has been collected.
     */
    private var host: WeakReference<AppCompatActivity>? = null
    private val order = PayOrder()
    private var orderInterceptor: PayChainInterceptor? = null
    private var checkInterceptor: PayChainInterceptor? = null
    /**
     * The chain from the latest pay(), kept only so the next pay() can cancel it.
     */
    private var chain: RealChain? = null

    // ---------------- 发起页面 ----------------

    fun forActivity(activity: AppCompatActivity): PayRequestBuilder {
        host = WeakReference(activity)
        return this
    }

    fun createBuilder(activity: AppCompatActivity): PayRequestBuilder = forActivity(activity)

    fun newOrder(activity: AppCompatActivity): PayRequestBuilder = forActivity(activity)

    fun newRequest(activity: AppCompatActivity): PayRequestBuilder = forActivity(activity)

    fun withActivity(activity: AppCompatActivity): PayRequestBuilder = forActivity(activity)

    /**
     * requireActivity() throws while the fragment is detached, and the cast throws if the host is
     * not an AppCompatActivity.
     */
    fun createRequest(fragment: Fragment): PayRequestBuilder =
        forActivity(fragment.requireActivity() as AppCompatActivity)

    // ---------------- 标题 ----------------

    fun title(title: String): PayRequestBuilder {
        order.title = title
        return this
    }

    fun setTitle(title: String): PayRequestBuilder = title(title)

    fun subject(title: String): PayRequestBuilder = title(title)

    fun setSubject(title: String): PayRequestBuilder = title(title)

    fun desc(title: String): PayRequestBuilder = title(title)

    fun withDescription(title: String): PayRequestBuilder = title(title)

    // ---------------- 金额（分） ----------------

    fun amount(amount: Int): PayRequestBuilder {
        order.setAmount(amount)
        return this
    }

    fun setAmount(amount: Int): PayRequestBuilder = amount(amount)

    fun fee(amount: Int): PayRequestBuilder = amount(amount)

    /**
     * toInt() keeps only the low 32 bits, so amounts beyond Int.MAX_VALUE do not come through as
     * given.
     */
    fun withAmount(amount: Long): PayRequestBuilder = amount(amount.toInt())

    // ---------------- 下单拦截器 ----------------

    fun withOrder(interceptor: PayChainInterceptor): PayRequestBuilder {
        orderInterceptor = interceptor
        return this
    }

    fun setCreateOrderInterceptor(interceptor: PayChainInterceptor): PayRequestBuilder = withOrder(interceptor)

    fun createOrderInterceptor(interceptor: PayChainInterceptor): PayRequestBuilder = withOrder(interceptor)

    fun orderInterceptor(interceptor: PayChainInterceptor): PayRequestBuilder = withOrder(interceptor)

    fun orderCreator(interceptor: PayChainInterceptor): PayRequestBuilder = withOrder(interceptor)

    fun addInterceptor(interceptor: PayChainInterceptor): PayRequestBuilder = withOrder(interceptor)

    fun setRequest(interceptor: PayChainInterceptor): PayRequestBuilder = withOrder(interceptor)

    // ---------------- 订单校验拦截器 ----------------

    fun withCheck(interceptor: PayChainInterceptor): PayRequestBuilder {
        checkInterceptor = interceptor
        return this
    }

    fun setOrderCheckInterceptor(interceptor: PayChainInterceptor): PayRequestBuilder = withCheck(interceptor)

    fun checkOrderInterceptor(interceptor: PayChainInterceptor): PayRequestBuilder = withCheck(interceptor)

    fun addCheckInterceptor(interceptor: PayChainInterceptor): PayRequestBuilder = withCheck(interceptor)

    fun setInterceptor(interceptor: PayChainInterceptor): PayRequestBuilder = withCheck(interceptor)

    fun payInterceptor(interceptor: PayChainInterceptor): PayRequestBuilder = withCheck(interceptor)

    // ---------------- 收银台 ----------------

    /**
     * 打开收银台。[businessType] 标明发起支付的业务（如 23 NFC 充值、5 车票）。
     */
    fun fetchPayChannelsForActivity(activity: AppCompatActivity, businessType: Int, callback: OrderStatusCallback) {
        forActivity(activity)
        open(businessType) { callback.onResult(it) }
    }

    fun fetchPayChannelsForActivity(activity: AppCompatActivity, businessType: Int, callback: IPayResult) {
        forActivity(activity)
        open(businessType) { callback.getOrderResult(it) }
    }

    fun fetchPayChannelsForFragment(fragment: Fragment, businessType: Int, callback: (PayOrderResult) -> Unit) {
        createRequest(fragment)
        open(businessType, callback)
    }

    private fun open(businessType: Int, onFinish: (PayOrderResult) -> Unit) {
        // Without a live activity nothing is shown and onFinish is never called.
        val activity = host?.get() ?: return
        order.businessType = businessType
        val channels = channelManager.enabledChannels()
        // With no enabled channel the request ends at once: the result gets FALSE, code -1 and a
        // message, and onFinish receives it without any dialog.
        if (channels.isEmpty()) {
            order.result.status = OrderResultCode.FALSE
            order.result.code = -1
            order.result.message = "没有可用的支付渠道"
            onFinish(order.result)
            return
        }
        // The default choice is the YPAY channel when it is enabled, otherwise the first enabled
        // channel in the manager's order.
        var selected = channels.firstOrNull { it.code == YPAY } ?: channels[0]
        // lateinit because the channel dialog's listener refers to the info dialog before it is
        // built; both listeners run only after the dialogs are shown.
        lateinit var infoDialog: PayInfoDialog
        val channelDialog = PayChannelDialog(activity, object : ChannelSelectListener {
            override fun onChannelSelected(channelCode: String, channelName: String, channelIcon: Int, isUnAvailable: Boolean) {
                // A code the manager does not know leaves the current choice unchanged.
                channelManager.channel(channelCode)?.let {
                    selected = it
                    infoDialog.setPayChannel(it.code)
                }
            }

            // Closing the channel list returns to the pay-info dialog, whether or not a channel
            // was picked.
            override fun onDismiss() {
                infoDialog.show()
            }
        })
        infoDialog = PayInfoDialog(activity, object : PayInfoListener {
            override fun onConfirm() {
                // The chosen channel is read when confirm is pressed, so the last pick in the
                // channel dialog decides.
                infoDialog.dismiss()
                pay(activity, selected, onFinish)
            }

            override fun onChangeChannel() {
                channelDialog.show()
            }
        })
        // Pushes the current PayConfig balance and selection into both dialogs. It runs once with
        // the cached balance and again when the query returns an account.
        fun showBalance() {
            channelDialog.showChannels(
                PayConfig.accountBalance, selected.code,
                isEnabled(YPAY), isEnabled(WXIN), isEnabled(APAY), isEnabled(ZPAY)
            )
            infoDialog.setPayInfo(order.title, "", order.amount(), PayConfig.accountBalance)
        }
        showBalance()
        infoDialog.setPayChannel(selected.code)
        infoDialog.show()
        // 示例钱包余额查到后刷新收银台
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(UserApi2::class.java).queryAcctBalance(BasePostEntity()),
            object : BaseSubscriber<YctbAcctBalResp>() {
                override fun onSuccess(response: YctbAcctBalResp) {
                    if (response.accts.isNotEmpty()) {
                        // Only the first account's balance is used; an empty list or a failed
                        // query keeps the cached value.
                        PayConfig.accountBalance = response.accts[0].balance
                        showBalance()
                    }
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {}

                override fun onCancel() {}
            })
    }

    /**
     * A code with no registered channel counts as disabled.
     */
    private fun isEnabled(code: String): Boolean = channelManager.channel(code)?.isEnabled() == true

    /** 按所选渠道执行拦截器链 */
    private fun pay(activity: AppCompatActivity, channel: PayChannel, onFinish: (PayOrderResult) -> Unit) {
        // Stops the chain from an earlier confirm before the shared order is reused.
        chain?.cancel()
        order.result.payChannel = channel.code
        val interceptors = ArrayList<PayChainInterceptor>()
        // Without an order interceptor the chain starts at PayReadyInterceptor.
        orderInterceptor?.let { interceptors.add(it) }
        interceptors.add(PayReadyInterceptor())
        interceptors.add(channel.interceptor())
        interceptors.add(channel.service())
        // Without a check interceptor, DefaultPayResultInterceptor ends the chain.
        interceptors.add(checkInterceptor ?: DefaultPayResultInterceptor())
        val newChain = RealChain(interceptors, order, PayContext(activity)) { onFinish(it) }
        chain = newChain
        newChain.start()
    }

    companion object {
        const val YPAY = "YPAY"
        const val WXIN = "WXIN"
        const val APAY = "APAY"
        const val ZPAY = "ZPAY"
    }
}
