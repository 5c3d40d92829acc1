/*
 * Runs a student-card recharge screen through data binding: it loads the card, shows its balances,
 * lets the user pick an amount, and then starts either a deposit order or a payment. loadCardInfo,
 * called from refresh or after a card is picked in the bind-list popup, uses scanGetCard to look
 * up the card number, nickname and openId when the card number or nickname is missing. It then
 * calls queryCardBalance, whose depositInit call fills the observable balance fields and sets
 * rechargeEnabled and errMsg. onRechargeClick and onYctPay only go on to initDeposit when
 * rechargeEnabled is true, so a balance query must succeed first. initDeposit calls depositInit
 * again, builds a JSON card tag, and then either creates a deposit order for the pending account
 * balance or opens the pay flow for the chosen amount; success in either path opens the recharge
 * status page.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSONObject
import com.common.res.http.bean.watch.VirtualStucardDepositInitResp
import com.common.res.http.bean.watch.VirtualStucardRchBindlistQueryResp
import com.common.res.http.bean.watch.VirtualStucardScanGetCardResp
import com.alteria.studentcard.R
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq
import com.pellato.base.bean.nfc.JalveLioDepositOrderResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

class RechargeViewModel(activity: BaseActivity, binding: ViewDataBinding) :
    BaseViewModel(activity, binding) {
    /**
     * The amount button that is currently highlighted; selectAmount restores its normal style
     * before highlighting the next button.
     */
    private var selectedView: TextView? = null

    @JvmField
    var cardNumber = ObservableField<String>()

    @JvmField
    var cardBalance = ObservableField<String>() //充值卡面余额

    @JvmField
    var pendingRechargeMsg = ObservableField<String>() //待充值金额提示信息

    /**
     * Set from the depositInit response in queryCardBalance; the pending-recharge message is
     * formatted from this value.
     */
    @JvmField
    var cardAcctBal = ObservableInt() //卡实际账户余额

    @JvmField
    var nickName = ObservableField<String>() //昵称
    private var cardPopup: CardApi? = null
    /**
     * Created in init through initPopups and used with !! by every network call below, so
     * replacing it with null through setWatchHttp makes those calls throw.
     */
    private var watchHttp: ActivationLoader? = null
    private var cardListPopUpWindows: CardListPopUpWindows? = null

    @JvmField
    var openId = ObservableField<String>()
    /**
     * Set only from depositInit responses, in queryCardBalance and initDeposit. Both click
     * handlers check it before starting a recharge.
     */
    private var rechargeEnabled = false //充值是否可用
    /**
     * Shown by onYctPay when recharge is disabled. It takes the server message on success and the
     * failure message when the balance query fails.
     */
    private var errMsg: String? = null

    @JvmField
    var rechargeChannel = ObservableField<String>()

    // The names the recharge page uses for cardBalance and rechargeChannel (same objects).
    @JvmField
    val balance: ObservableField<String> = cardBalance
    @JvmField
    val manuFlag: ObservableField<String> = rechargeChannel
    private var orderSubscriber: BaseSubscriber<JalveLioDepositOrderResp>? = null

    init {
        // Both layout variables point at this same object. initPopups runs afterwards, so
        // watchHttp is set before any handler can use it.
        binding.setVariable(BR.viewModel, this)
        // The recharge layout names its variable xtcRechargeVM.
        binding.setVariable(BR.xtcRechargeVM, this)
        initPopups()
    }

    /**
     * The view passed in must be a TextView, because of the casts. A null view still resets the
     * previous button and clears the selection.
     */
    private fun selectAmount(view: View?) {
        if (selectedView != null) {
            selectedView?.setBackgroundResource(R.drawable.bg_corner_6_stroke_orange)
            selectedView?.setTextColor(Color.parseColor("#FC8C06"))
        }
        if (view != null) {
            view.setBackgroundResource(R.drawable.bg_recharge_select)
            (view as TextView).setTextColor(Color.WHITE)
        }
        selectedView = view as TextView?
    }

    private fun initPopups() {
        // The null checks keep any popup or loader already set through the setters instead of
        // replacing it.
        if (cardPopup == null) {
            cardPopup = CardApi(activity, null)
        }
        if (watchHttp == null) {
            watchHttp = ActivationLoader(activity)
        }
    }

    /**
     * Creates the order directly with channel "ACT". Pay fee and total fee are both the given
     * amount, and no order id is set.
     */
    private fun createDepositOrder(cardTag: String, amount: Int) {
        val req = JalveLioDepositOrderReq()
        req.card_num = cardNumber.get()
        req.pay_channel = "ACT"
        req.nfc_flag = 1
        req.pay_fee = amount
        req.total_fee = amount
        req.card_tag = cardTag
        val depositOrderCall =
            HttpHelper.getInstance().getApi(CardRechargeApi::class.java).depositOrder(req)
        orderSubscriber = HttpHelper.subscriber(
            depositOrderCall,
            object : BaseSubscriber<JalveLioDepositOrderResp>(activity, true) {
                public override fun onSuccess(depositOrderResp: JalveLioDepositOrderResp) {
                    // The status page gets the order id returned by the server, unlike the
                    // payByCard path, which passes only the card number.
                    ARouter.getInstance().build("/studentcard/XtcRechargeStatusActivity")
                        .withString("cardNumber", cardNumber.get())
                        .withString("orderId", depositOrderResp.order_id)
                        .navigation()
                }

                public override fun onFailed(err: Int, errMsg: String, isNet: Boolean) {
                    Toast.makeText(activity.getApplicationContext(), errMsg, Toast.LENGTH_LONG)
                        .show()
                }

                public override fun onCancel() {
                }
            })
        // Registers the subscriber with the activity, which keeps track of it while the request is
        // running.
        activity.addSubscriber(orderSubscriber)
    }

    //初始化充值
    private fun initDeposit(isCard: Boolean, amount: Int) {
        // Asks the server again before each recharge, so the decision uses fresh state and not the
        // flags cached by queryCardBalance.
        watchHttp!!.depositInit(
            cardNumber.get(), openId.get(), rechargeChannel.get(),
            object : RealNameCallback<VirtualStucardDepositInitResp> {
                override fun onFailed(i: Int, s: String, bundle: Bundle?) {
                    Toast.makeText(activity, s, Toast.LENGTH_LONG).show()
                }

                override fun onSuccess(initResp: VirtualStucardDepositInitResp) {
                    if (initResp.isRch_enable()) {
                        val jsonObject = JSONObject()
                        // The tag always carries a channel: an empty or null rechargeChannel
                        // becomes "xtc". For example, channel "" with openId "abc" gives
                        // {"rch":"xtc","openId":"abc"}.
                        jsonObject["rch"] = if (!TextUtils.isEmpty(rechargeChannel.get()))
                                rechargeChannel.get() else "xtc"
                        jsonObject["openId"] = openId.get()
                        val cardTag = jsonObject.toJSONString()
                        rechargeEnabled = initResp.isRch_enable
                        errMsg = initResp.errMsg
                        // On the card path, the amount argument is replaced by the pending account
                        // balance from this response, which is passed to createDepositOrder. The
                        // other path passes the caller's chosen amount to payByCard.
                        if (isCard) {
                            val amount = initResp.getCardAcctBalance()
                            createDepositOrder(cardTag, amount.toInt())
                        } else {
                            payByCard(cardTag, amount)
                        }
                    } else {
                        Toast.makeText(
                            activity.getApplicationContext(),
                            "无法充值，请检查手表是否联网",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    private fun loadBindList() {
        if (cardListPopUpWindows == null) {
            // Created once and reused. Choosing a card replaces the card number, openId and
            // nickname, and then reloads the card info for the new card.
            cardListPopUpWindows = object : CardListPopUpWindows(activity) {
                override fun onCardSelected(cardNum: String, openId: String, nickname: String) {
                    cardListPopUpWindows!!.dismiss()
                    cardNumber.set(cardNum)
                    this@RechargeViewModel.openId.set(openId)
                    this@RechargeViewModel.nickName.set(nickname)
                    loadCardInfo()
                }
            }
        }
        if (watchHttp == null) {
            watchHttp = ActivationLoader(activity)
        }
        watchHttp!!.queryBindList(
            "1",
            object : RealNameCallback<VirtualStucardRchBindlistQueryResp> {
                public override fun onSuccess(bindListResp: VirtualStucardRchBindlistQueryResp) {
                    cardListPopUpWindows!!.setFlows(bindListResp.getFlows())
                    cardListPopUpWindows!!.show()
                }

                // Failures are ignored, so the popup is simply not shown.
                public override fun onFailed(i: Int, s: String, bundle: Bundle?) {
                }
            })
    }

    private fun payByCard(cardTag: String, balance: Int) {
        // The chosen amount is multiplied by 100 before it is used as the fee, so 50 becomes 5000.
        // The same fee is used for the order request, the pay amount and the description text.
        var fee = balance * 100
        if (fee == 100) {
            fee = 1
        }
        val req = JalveLioDepositOrderReq()
        req.card_num = cardNumber.get()
        req.order_id = null
        req.nfc_flag = 1
        req.pay_fee = fee
        req.total_fee = fee
        req.card_tag = cardTag //标签，XTC渠道用
        val s1 = "卡号:" + cardNumber.get() + ",充值金额：" +
                MoneyFormatter.getInstance().formatAmount(fee)
        val payApi = PayChannelManager.getApi()
        // When PayChannelManager returns no API, nothing happens and the user gets no message.
        if (payApi != null) {
            fetchPayChannelsForActivity(
                payApi.withActivity(activity).withAmount(fee.toLong())
                    .withDescription(s1).addInterceptor(DepositOrderInterceptor(req))
                    .addCheckInterceptor(OrderCheckInterceptor()),
                activity, 25, object : OrderStatusCallback {
                    override fun onResult(status: PayOrderResult) {
                        // Only SUCCESS opens the status page. Every other result code shows the
                        // message from the pay result.
                        if (status.resultCode() == OrderResultCode.SUCCESS) {
                            ARouter.getInstance().build("/studentcard/XtcRechargeStatusActivity")
                                .withString(
                                    "cardNumber",
                                    cardNumber.get()
                                ).navigation()
                        } else {
                            Toast.makeText(
                                activity.getApplicationContext(),
                                status.message(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
        }
    }

    fun onRechargeClick(view: View?) {
        // When recharge is disabled, it shows a network toast and reloads the card info, so a
        // later tap can succeed.
        if (rechargeEnabled) {
            initDeposit(true, cardAcctBal.get())
        } else {
            Toast.makeText(
                activity.getApplicationContext(), "网络异常，请重试",
                Toast.LENGTH_LONG
            ).show()
            loadCardInfo()
        }
    }

    fun onCardListClick(view: View?) {
        loadBindList()
    }

    fun getCardPopup(): CardApi? {
        return cardPopup
    }

    fun setCardPopup(cardPopup: CardApi?) {
        this.cardPopup = cardPopup
    }

    fun getWatchHttp(): ActivationLoader? {
        return watchHttp
    }

    fun setWatchHttp(watchHttp: ActivationLoader?) {
        this.watchHttp = watchHttp
    }

    /**
     * Reloads the watch's card and its balance (the page calls it on every resume).
     */
    fun refresh() {
        loadCardInfo()
    }

    fun loadCardInfo() {
        // Only the card number and nickname are checked. If both are present, the scan is skipped
        // and the balance is queried straight away with the stored card number and openId.
        if (TextUtils.isEmpty(cardNumber.get()) || TextUtils.isEmpty(nickName.get())) {
            watchHttp!!.scanGetCard(
                openId.get(), rechargeChannel.get(),
                object : RealNameCallback<VirtualStucardScanGetCardResp> {
                    override fun onSuccess(cardResp: VirtualStucardScanGetCardResp) {
                        cardNumber.set(cardResp.getCard_num())
                        nickName.set(cardResp.nickName)
                        openId.set(cardResp.open_id)
                        nickName.set(cardResp.nickName)
                        queryCardBalance()
                    }

                    public override fun onFailed(errCode: Int, responseMsg: String, data: Bundle?) {
                        // Dismisses the loading dialog and shows a toast only when the server sent
                        // a message.
                        activity.cancelLoadingDialog()
                        if (TextUtils.isEmpty(responseMsg)) {
                            return
                        }
                        Toast.makeText(
                            activity.getApplicationContext(), responseMsg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        } else {
            queryCardBalance()
        }
    }

    fun onClose(view: View?) {
        activity.finish()
    }

    //查询卡余额
    fun queryCardBalance() {
        // Fills all of the screen's balance fields and the recharge flags from one depositInit
        // call.
        watchHttp!!.depositInit(cardNumber.get(), openId.get(),
            rechargeChannel.get(),
            object : RealNameCallback<VirtualStucardDepositInitResp> {
                override fun onFailed(errCode: Int, responseMsg: String, data: Bundle?) {
                    activity.cancelLoadingDialog()
                    // A failed query leaves rechargeEnabled as it was, but errMsg now holds this
                    // failure message for onYctPay to show.
                    errMsg = responseMsg
                    if (TextUtils.isEmpty(responseMsg)) {
                        return
                    }
                    Toast.makeText(
                        activity.getApplicationContext(), responseMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onSuccess(initResp: VirtualStucardDepositInitResp) {
                    cardAcctBal.set(initResp.getCardAcctBalance().toInt())
                    // A face balance with no text is shown as "0" instead of being passed to the
                    // formatter.
                    if (StringUtil.hasText(initResp.getCardFaceBalance())) {
                        cardBalance.set(MoneyFormatter.getInstance().formatFaceBalance(initResp.getCardFaceBalance()))
                    } else {
                        cardBalance.set("0")
                    }
                    val s: String = "您有" + MoneyFormatter.getInstance()
                            .formatBalance(cardAcctBal.get()) + "待充入卡中，去写卡>"
                    pendingRechargeMsg.set(s)
                    rechargeEnabled = initResp.isRch_enable()
                    errMsg = initResp.errMsg
                }
            })
    }

    /**
     * Highlights the tapped amount before the check, so the selection changes even when the
     * recharge is refused.
     */
    fun onYctPay(view: View?, amout: Int) {
        selectAmount(view)
        if (rechargeEnabled) {
            initDeposit(false, amout)
        } else {
            Toast.makeText(activity.getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
