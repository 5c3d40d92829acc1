/*
 * Recharge page. The user types or picks a card number and taps an amount button, and recharge
 * then starts payment for that card through the current pay channel. Card numbers come from
 * TransViewModel.cards, which initData loads silently and selectCard loads again with a loading
 * dialog when nothing has arrived yet. pickAfterLoad links that request to the cards observer. A
 * successful payment opens the success page with the card number and finishes this page.
 */
package com.pellato.serve.view.transferAccount

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.res.http.bean.server.CardInfo
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq
import com.pellato.serve.R
import com.pellato.serve.databinding.ActivityTransferAccount2Binding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CardNumberDialog
import unnamed.DepositOrderInterceptor
import unnamed.MoneyFormatter
import unnamed.OrderCheckInterceptor
import unnamed.OrderResultCode
import unnamed.PayOrderResult
import unnamed.OrderStatusCallback
import unnamed.PayManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SimpleToast
import javax.inject.Inject

/**
 * 在线充值：输入或选择卡号、选金额、付款；钱进入卡的账户，之后贴卡（NFC、蓝牙读卡器）写入卡里。
 * 付款成功打开交易成功页。extra "cardNumber" 预先填入卡号。
 */
@Route(path = "/service/TransferAccountActivity")
@AndroidEntryPoint
class TransActivity : Hilt_TransActivity<TransViewModel, ActivityTransferAccount2Binding>() {

    @Inject
    lateinit var simpleToast: SimpleToast

    /**
     * At most one picker is shown: a new one dismisses the old one, and onDestroy dismisses
     * whatever is left.
     */
    private var dialog: CardNumberDialog? = null

    /** 点了“选择卡号”、正在等卡号列表 */
    private var pickAfterLoad = false

    override fun loadBinding(): ActivityTransferAccount2Binding = ActivityTransferAccount2Binding.inflate(layoutInflater)

    override fun getViewModel(): TransViewModel = ViewModelProvider(this).get(TransViewModel::class.java)

    override fun initUI(savedInstanceState: Bundle?) {
        // The cursor is placed at the end of the prefilled number.
        intent.getStringExtra("cardNumber")?.let {
            mBinding.cardNumber.setText(it)
            mBinding.cardNumber.setSelection(it.length)
        }
        mBinding.backLayout.setOnClickListener { finish() }
        mBinding.records.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("queryType", 1)
            ARouter.getInstance().build("/card/CardRecordsActivity").with(bundle).navigation()
        }
        mBinding.selectCardBtn.setOnClickListener { selectCard() }
        // Both groups of amount buttons share the same recharge handler.
        bindAmounts(mBinding.layout2)
        bindAmounts(mBinding.transferAccountTest1fenLayout)
        // This observer fires for every loaded list, including the silent first load. Only a
        // pending pick opens the dialog, and the flag is cleared first so the dialog opens once
        // per request.
        mViewModel.cards.observe(this) { cards ->
            if (pickAfterLoad) {
                pickAfterLoad = false
                showCardNumberDialog(cards)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Silent load: no loading dialog, and its errors are not toasted.
        mViewModel.loadCards(false)
    }

    /**
     * 金额按钮的 tag 是以元计的金额
     */
    private fun bindAmounts(group: ViewGroup) {
        // Only direct children are scanned, and a TextView without a tag gets no handler.
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TextView && child.tag != null) {
                child.setOnClickListener { recharge(it) }
            }
        }
    }

    private fun selectCard() {
        // null means no list has loaded yet. An empty list has loaded and leads to the
        // no-bound-card toast.
        val cards = mViewModel.cards.value
        if (cards != null) {
            showCardNumberDialog(cards)
        } else {
            pickAfterLoad = true
            mViewModel.loadCards(true)
        }
    }

    private fun showCardNumberDialog(cards: ArrayList<CardInfo>) {
        if (cards.isEmpty()) {
            simpleToast.show("未绑定卡号")
            return
        }
        dialog?.dismiss()
        dialog = CardNumberDialog(this, R.style.dialog, cards) { card -> fillCardNumber(card) }
        dialog?.show()
    }

    /**
     * A null pick leaves the field unchanged.
     */
    private fun fillCardNumber(cardNumber: String?) {
        cardNumber?.let {
            mBinding.cardNumber.setText(it)
            mBinding.cardNumber.setSelection(it.length)
        }
    }

    private fun recharge(view: View) {
        // Trimmed text, with null treated as empty, so a blank field is rejected.
        val cardNumber = mBinding.cardNumber.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(cardNumber)) {
            simpleToast.show("请输入或选择卡号")
            return
        }
        // 元 → 分，例如 tag "50" 为 5000 分
        val fen = Math.round(view.tag.toString().toFloat() * 100)
        // Zero or negative amounts return without any message.
        if (fen <= 0) return
        val req = JalveLioDepositOrderReq()
        req.card_num = cardNumber
        val title = "卡号:" + cardNumber + "，充值金额" + MoneyFormatter.getInstance().format(fen)
        // With no current channel, the unavailable toast is shown instead of starting payment.
        PayManager.currentChannel()?.let {
            it.forActivity(this)
                .amount(fen)
                .title(title)
                .addInterceptor(DepositOrderInterceptor(req))
                .addCheckInterceptor(OrderCheckInterceptor())
                .fetchPayChannelsForActivity(this, 21, object : OrderStatusCallback {
                    override fun onOrderStatus(orderStatus: PayOrderResult) {
                        // Any non-success status only shows its message, if it has one, and the
                        // page stays open for another try.
                        if (orderStatus.status === OrderResultCode.SUCCESS) {
                            ARouter.getInstance().build("/service/TransferAccountSucceedActivity")
                                .withString("cardNumStr", cardNumber)
                                .navigation()
                            finish()
                        } else if (!TextUtils.isEmpty(orderStatus.message)) {
                            simpleToast.show(orderStatus.message)
                        }
                    }
                })
        } ?: simpleToast.show("支付暂不可用，请稍后重试")
    }

    /**
     * Dismissed here so a shown dialog does not outlive the activity's window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }
}
