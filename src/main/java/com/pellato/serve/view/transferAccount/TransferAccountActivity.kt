/*
 * Lets the user enter or pick a card number and start a deposit payment for it. onCreate loads the
 * bound card list quietly, and selectCard either shows the cached cards in a dialog or reloads
 * them and then shows it. recharge turns the tapped view's tag into an amount and passes an order
 * request to the current pay channel. paymentListener then opens the success screen or shows the
 * failure message. records, cardInfos and dialog are shared by the loader, the dialog and
 * onDestroy.
 */
package com.pellato.serve.view.transferAccount

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.common.res.http.bean.server.BindCardInfo
import com.common.res.http.bean.server.CardInfo
import com.common.res.http.bean.server.YctbCardBindListReq
import com.common.res.http.bean.server.YctbCardBindListResp
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import com.pellato.serve.R
import unnamed.BoundCardApi
import unnamed.CardNumberDialog
import unnamed.DepositOrderInterceptor
import unnamed.MoneyFormatter
import unnamed.OrderCheckInterceptor
import unnamed.OrderResultCode
import unnamed.PayOrderResult
import unnamed.OrderStatusCallback
import unnamed.PayManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ToastUtil
import unnamed.fetchPayChannelsForActivity

@Deprecated(message = "已经被TransActivity替换")
class TransferAccountActivity : BaseActivity() {

    /**
     * Set to null when a load fails, which makes selectCard reload instead of showing the cached
     * list.
     */
    private var records: ArrayList<BindCardInfo>? = ArrayList()
    /**
     * Built on first display and reused by later selectCard calls; onDestroy cancels it and clears
     * the field.
     */
    private var dialog: CardNumberDialog? = null
    private var cardInfos: ArrayList<CardInfo>? = ArrayList()
    private var subscriber: BaseSubscriber<YctbCardBindListResp>? = null


    private fun cancelCardNumberDialog() {
        dialog?.let {
            it.cancel()
            dialog = null
        }
    }

    private fun loadCards(showDialog: Boolean) {
        val req = YctbCardBindListReq()
        req.page = 1
        // Asks for one page of up to 1024 cards, so the list is taken from a single request.
        req.pagesize = 1024
        req.card_type = 0
        req.setQueryBalance(false)
        // Drops any request still in flight, so only the newest response writes records and
        // cardInfos.
        HttpHelper.unsubscriber(subscriber)
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi::class.java).listBoundCards(req),
                object : BaseSubscriber<YctbCardBindListResp>(this, true) {
                    override fun onSuccess(response: YctbCardBindListResp) {
                        records = response.records
                        // Clears the existing list in place, so it stays the same object an
                        // already built dialog was given.
                        if (cardInfos != null) cardInfos!!.clear() else cardInfos = ArrayList()
                        records?.let {
                            for (record in records!!) {
                                // Records without card_info are skipped, so cardInfos can be
                                // shorter than records.
                                record.card_info?.let { cardInfos!!.add(it) }
                            }
                        }
                        // Only selectCard passes true; the load from onCreate just fills the
                        // cache.
                        if (showDialog) showCardNumberDialog()
                    }

                    override fun onFailed(code: Int, errMsg: String, msgFlag: Boolean) {
                        records = null
                    }
                    override fun onCancel() {}
                })
        addSubscriber(subscriber)
    }

    private fun showCardNumberDialog() {
        // An empty cardInfos, for example when every record lacks card_info, gives a toast and no
        // dialog.
        if (cardInfos == null || cardInfos!!.size == 0) {
            ToastUtil.show(this, "未绑定卡号", null, 0, 1)
            return
        }
        if (dialog == null) {
            dialog = CardNumberDialog(this@TransferAccountActivity, R.style.dialog, cardInfos) { s -> fillCardNumber(s) }
        }
        dialog?.let { it.show() }
    }

    private fun fillCardNumber(cardNumber: String?) {
        cardNumber?.let {
            findViewById<EditText>(R.id.cardNumber).setText(it)
            findViewById<EditText>(R.id.cardNumber).setSelection(it.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadCards(false)
        // The optional cardNumber extra prefills the field; the loaded list is not used to fill
        // it.
        val cardNumber = intent.getStringExtra("cardNumber")
        cardNumber?.let {
            findViewById<EditText>(R.id.cardNumber).setText(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the dialog so it does not outlive the activity.
        cancelCardNumberDialog()
    }

    /**
     * 查询充值记录
     */
    fun queryTransRecords(view: View) {
        val bundle = Bundle()
        bundle.putInt("queryType", 1)
        ARouter.getInstance().build("/card/CardRecordsActivity").with(bundle).navigation()
    }

    /**
     * 充值
     */
    fun recharge(view: View) {
        // Rejects an empty field and a field holding only whitespace.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.cardNumber).text)
                || TextUtils.isEmpty(findViewById<EditText>(R.id.cardNumber).text.trim())) {
            ToastUtil.show(this, "请输入或选择卡号", null, 0, 1)
            return
        }
        // The tag holds the amount in yuan. For example, a tag of "50" becomes 50.0, which is sent
        // as 5000 cents. A tag that is not numeric makes toFloat throw.
        val amount = (view as TextView).tag.toString().toFloat()
        // Amounts of zero or less are ignored without any message.
        if (amount > 0) {
            val req = JalveLioDepositOrderReq()
            req.card_num = findViewById<EditText>(R.id.cardNumber).text.toString()
            val title = "卡号:" + findViewById<EditText>(R.id.cardNumber).text.toString() + "，充值金额" +
                    MoneyFormatter.getInstance().format(amount * 100)
            // If no pay channel is current, nothing happens.
            PayManager.currentChannel()?.let {
                it.forActivity(this)
                        .amount((amount * 100).toInt())
                        .title(title)
                        .addInterceptor(DepositOrderInterceptor(req))
                        .addCheckInterceptor(OrderCheckInterceptor())
                        .fetchPayChannelsForActivity(this, 21, paymentListener)
            }
        }
    }

    private val paymentListener: OrderStatusCallback = object : OrderStatusCallback {
        override fun onOrderStatus(orderStatus: PayOrderResult) {
            // On success the trimmed card number goes to the success screen, and this screen is
            // closed.
            if (orderStatus.status === OrderResultCode.SUCCESS) {
                val editText = findViewById<EditText>(R.id.cardNumber)
                TransferAccountSucceedActivity.start(this@TransferAccountActivity,
                        if (editText.text != null) editText.text.toString().trim { it <= ' ' } else "")
                finish()
            } else if (!TextUtils.isEmpty(orderStatus.message)) {
                Toast.makeText(this@TransferAccountActivity, orderStatus.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun close(view: View) {
        finish()
    }

    /**
     * 获取卡号
     */
    fun selectCard(view: View) {
        // records starts as an empty list, so a reload happens here only after a failed request or a
        // response left it null; otherwise the loaded cards, or the empty-list toast, are shown.
        if (records != null) {
            showCardNumberDialog()
        } else {
            loadCards(true)
        }
    }
}
