/*
 * Runs the NFC card top-up screen inside one activity that swaps fragments in a single container:
 * scan a card, pick an amount, pay, write to the card, then show the result or a complaint form.
 * The presenter reads tags from incoming intents and reports back through the card-read lambda,
 * BusinessResultCallback and LoadResultListener. Card and amount data pass to later steps through
 * the shared PayConfig object. A "CardUpdate" source changes the flow: tags are only checked
 * against an expected card number before handing off to another route.
 */
package com.alteria.nfc.view

import android.app.ProgressDialog
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.alteria.nfc.R
import com.pellato.base.account.login.LoginActivity
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.nfc.NFCOrderInfo
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq

import unnamed.AlertDialogHelper
import unnamed.DepositOrderInterceptor
import unnamed.LoadResultBean
import unnamed.LoadResultListener
import unnamed.MoneyFormatter
import unnamed.NfcCardPresenter
import unnamed.NfcReader
import unnamed.OrderCheckInterceptor
import unnamed.OrderResultCode
import unnamed.PayOrderResult
import unnamed.OrderStatusCallback
import unnamed.PayConfig
import unnamed.PayManager
import unnamed.BusinessResultCallback
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.UserManager
import unnamed.fetchPayChannelsForActivity

@Route(path = "/nfc/NFCCardMainActivity")
class NFCMainActivity : BaseActivity(), BusinessResultCallback, LoadResultListener {
    /**
     * Created once in initViewModel. Every later use dereferences it with !!, so it must exist
     * before onNewIntent or a successful payment.
     */
    private var nfcMainViewModel: NfcCardPresenter? = null
    /**
     * Each fragment is created lazily the first time its step is shown and is then reused, so
     * state set on it, such as card number or pay info, persists across switches.
     */
    private var cardUpdateScanFragment: CardUpdateScanFragment? = null
    private var scanCardFragment:ScanCardFragment? = null
    private var acctRechargeFragment: AcctRechargeFragment? = null
    private var cardRechargeFragment: CardRechargeFragment? = null
    private var loadResultFragment: LoadResultFragment? = null
    private var complainFragment: ComplainFragment? = null

    /**
     * One dialog helper is shared by the fail, success and warning dialogs. It is created lazily
     * by initDialog, which onResult runs before using it.
     */
    private var resultDialog: AlertDialogHelper? = null
    private var waitingDialog: ProgressDialog? = null
    /**
     * Tag of the fragment last passed to switchFragment. onToolbarClick uses it to decide between
     * going back a step and finishing.
     */
    private var fragmentTag: String? = null
    /**
     * An empty value means the normal top-up flow. "CardUpdate" means only checking the tapped
     * card against cardNumber. Any other value shows no initial fragment.
     */
    private var nfcSource: String? = null//NFC来源
    /**
     * Expected card number from the launching intent. In "CardUpdate" mode it is compared with the
     * last 10 characters of the number read from the tag.
     */
    private var cardNumber: String? = null//卡号
    /**
     * Built while the activity is constructed on the main thread, so delayed posts run on the UI
     * thread.
     */
    private val handler = Handler()

    override fun hasFragment(): Boolean {
        return false
    }

    override fun getStatisticTag(): String? {
        return null
    }

    private fun checkSignInStatus() {
        val userInfo = UserManager.getInstance(applicationContext)
        if (!userInfo.isLogin()) startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun closeNFCLoading() {
        if (waitingDialog != null) {
            if (waitingDialog!!.isShowing()) waitingDialog!!.cancel()
        }
    }

    private fun initDialog() {
        if (resultDialog == null) resultDialog = AlertDialogHelper(this, null)
    }

    /**
     * If the device has no NFC adapter, it shows a toast and closes. If NFC is off, it closes and
     * opens the system NFC settings so the user can enable it.
     */
    private fun initNFC() {
        val mnfc = NfcAdapter.getDefaultAdapter(this)
        //判断当前手机是否支持 NFC
        if (mnfc == null) {
            ToastUtils.showShort("当前机型不支持NFC充值功能")
            finish()
        } else if (!mnfc.isEnabled) {
            ToastUtils.showShort("请打开手机NFC功能")
            finish()
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        }
    }

    private fun initViewModel() {
        // The lambda is the presenter's card-read callback. A successful read moves the flow to
        // the amount-selection step.
        if (nfcMainViewModel == null) nfcMainViewModel =
            NfcCardPresenter(this, null, this) { cardNumber, cardType, cardSubType, result ->
                handleNfcResult(cardNumber, cardType, cardSubType, result)
            }

        if (TextUtils.isEmpty(nfcSource)) {
            onScanCardFragment()
        } else if (nfcSource == "CardUpdate") {
            onCardUpdateScanFragment()
        }
        // Hands the launching intent to the presenter, so a tag that launched the activity is read
        // straight away.
        nfcMainViewModel!!.onNewIntent(intent)
    }

    private fun handleNfcResult(cardNumber: String, cardType: Int, cardSubType: Int, nfcResult: NfcReader.ReadResult ) {
         // Both cardNumber and cardNum get the same value, so readers of either field see the
         // current card. startPay later reads cardNumber from here.
         PayConfig.cardNumber = cardNumber
         PayConfig.cardNum = cardNumber
         PayConfig.cardSubType= cardSubType
        PayConfig.cardType = cardType
        onAcctRechargeFragmentShow()
    }

    private fun onAcctRechargeFragmentShow() {
        if (acctRechargeFragment == null) acctRechargeFragment = AcctRechargeFragment()
        switchFragment(acctRechargeFragment, "AcctRechargeFragment")
    }

    private fun onCardUpdateScanFragment() {
        if (cardUpdateScanFragment == null) {
            cardUpdateScanFragment = CardUpdateScanFragment()
        }
        findViewById<TextView>(R.id.title).setText("升级记名卡")
        cardUpdateScanFragment!!.setCardNumber(cardNumber)
        switchFragment(cardUpdateScanFragment, "CardUpdateScanFragment")
    }

    private fun onToolbarClick(view: View?) {
        // Only the amount step steps back, to the scan step. Every other tag, or none, closes the
        // activity.
        if (fragmentTag != null) when (fragmentTag) {
            "ScanCardFragment" -> {
                finish()
                return
            }
            "CardRechargeFragment" -> {
                finish()
                return
            }
            "LoadResultFragment" -> {
                finish()
                return
            }
            "ComplainFragment" -> {
                finish()
                return
            }
            "AcctRechargeFragment" -> {
                switchFragment(scanCardFragment, "ScanCardFragment")
                return
            }
        }
        finish()
    }

    private fun onScanCardFragment() {
        if (scanCardFragment == null) {
            scanCardFragment = ScanCardFragment()
        }
        switchFragment(scanCardFragment, "ScanCardFragment")
    }

    private fun showFailDialog(msg: String?) {
        // Requires resultDialog to be non-null. It is only reached through onResult, which calls
        // initDialog first.
        resultDialog!!.createDialog("失败", msg, "确定", null, {
            onFailDialogConfirm(
                it
            )
        },null).show()
    }

    private fun onFailDialogConfirm(view: View) {
        resultDialog!!.dismiss()
    }

    private fun onSuccessDialogConfirm(view: View) {
        resultDialog!!.dismiss()
    }

    private fun onWarningDialogConfirm(view: View) {
        resultDialog!!.dismiss()
    }

    private fun switchFragment(fragment: Fragment?, tag: String) {
        fragmentTag = tag
        // The fragment must be non-null because of !!. commitAllowingStateLoss lets the switch
        // happen from async callbacks even after state is saved, at the cost of possibly losing
        // that transaction on restore.
        supportFragmentManager.beginTransaction().replace(R.id.nfc_main_layout, fragment!!, tag)
            .commitAllowingStateLoss()
    }

    /**
     * Called when writing to the card succeeds. It shows the card number, top-up amount and
     * balance, then pauses the presenter so no further tags are handled.
     */
    override fun loadSuccess(bean: LoadResultBean) {
        closeNFCLoading()
        if (loadResultFragment == null) loadResultFragment = LoadResultFragment()
        loadResultFragment!!.setPayInfo(bean.cardNum, bean.rchgAmt, bean.balance)
        switchFragment(loadResultFragment, "LoadResultFragment")
        nfcMainViewModel?.onPause()
    }

    override fun complainApply(nfcOrderInfo: NFCOrderInfo) {
    }

    override fun complainRefuse(nfcOrderInfo: NFCOrderInfo) {
    }

    override fun complainReview(nfcOrderInfo: NFCOrderInfo) {
    }

    override fun complainSuccess(nfcOrderInfo: NFCOrderInfo) {
    }

    /**
     * Called when loading fails. It opens the complaint step for the recharge order identified by
     * rchgId.
     */
    override fun loadFalse(nfcOrderInfo: NFCOrderInfo) {
        closeNFCLoading()
        if (complainFragment == null) complainFragment = ComplainFragment()
        complainFragment!!.setRchgId(nfcOrderInfo.rchgId)
        switchFragment(complainFragment, "ComplainFragment")
    }

    fun dismissAllDialog() {
        if (resultDialog != null) resultDialog!!.dismiss()
        cancelLoadingDialog()
        closeNFCLoading()
    }

    /**
     * Reached from startPay when payment succeeds. The presenter's onDestroy is followed by
     * onResume, in that order, after the fragment switch.
     */
    fun onCardRechargeFragmentShow() {
        if (cardRechargeFragment == null) cardRechargeFragment = CardRechargeFragment()
        switchFragment(cardRechargeFragment, "CardRechargeFragment")
        nfcMainViewModel!!.onDestroy()
        nfcMainViewModel!!.onResume()
    }

    /**
     * Dismisses any result dialog first so the two never stack. The progress dialog is built once
     * and reused, and the isShowing check prevents a double show.
     */
    fun showNFCLoading() {
        if (resultDialog != null) {
            resultDialog!!.dismiss()
        }
        if (waitingDialog == null) {
            waitingDialog = ProgressDialog(this)
            waitingDialog!!.setTitle("羊城通充值")
            waitingDialog!!.setMessage("正在充值写卡，请勿移动卡片")
            waitingDialog!!.setIndeterminate(true)
            waitingDialog!!.setCancelable(true)
        }
        if (waitingDialog!!.isShowing) return
        waitingDialog!!.show()
    }

    /**
     * payFee becomes both amount and orderAmount. The deposit order carries the card number saved
     * by handleNfcResult, so a card must be read first. Every step of the builder chain uses safe
     * calls, so a null builder means no request is made and no callback runs.
     */
    fun startPay(payFee: Int) {

        PayConfig.amount = payFee
        PayConfig.orderAmount = payFee
        val nfcOrderInfo = JalveLioDepositOrderReq()
        nfcOrderInfo.setCard_num(PayConfig.cardNumber)
        nfcOrderInfo.setNfc_flag(1)

        val orderTitle = "卡号：" + PayConfig.cardNumber + ",充值金额" + MoneyFormatter.getInstance().format(
            PayConfig.amount
        )
        PayManager.requestBuilder()?.forActivity(this)?.title(orderTitle)?.amount(PayConfig.amount)
            ?.withOrder(DepositOrderInterceptor(nfcOrderInfo))
            ?.withCheck(OrderCheckInterceptor())?.fetchPayChannelsForActivity(
                this,
                23,
                object : OrderStatusCallback {
                override fun onResult(orderStatus: PayOrderResult) {
                    // On success it moves on to the card-writing step. On failure it shows the
                    // message as a toast only when the message is not empty.
                    if (orderStatus.getResultCode() === OrderResultCode.SUCCESS) {
                        onCardRechargeFragmentShow()
                    } else {
                        if (!TextUtils.isEmpty(orderStatus.getMessage())) {
                            Toast.makeText(
                                applicationContext,
                                orderStatus.getMessage(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nfc_main)
        initNFC()
        checkSignInStatus()
        PayConfig.init()
        // Both extras are read before initViewModel, which uses nfcSource to choose the first
        // fragment.
        nfcSource = getIntent().getStringExtra("NFCSrc")
        cardNumber = getIntent().getStringExtra("cardNumber")
        initViewModel()
        findViewById<Toolbar>(R.id.nfc_main_toolbar).setOnClickListener { view: View? -> onToolbarClick(view) }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // In "CardUpdate" mode, tags are verified here and never passed to the presenter.
        if (!TextUtils.isEmpty(nfcSource) && nfcSource == "CardUpdate") {
            val cardNumber = nfcMainViewModel!!.readCardNumber(intent)
            // the last 10 digits are compared with the expected card number
            if (cardNumber.length < 10) {
                Toast.makeText(applicationContext, "卡号不一致，请重新贴卡", Toast.LENGTH_LONG).show()
                return
            }
            val nfcCardNumber = cardNumber.substring(cardNumber.length - 10)
            if (nfcCardNumber == this.cardNumber) {
                // A match opens the card-number route with the matched digits and closes this
                // screen.
                ARouter.getInstance().build("/card/cardNumberActivity").withString("cardNumber", nfcCardNumber).navigation()
                finish()
            } else {
                Toast.makeText(applicationContext, "卡号不一致，请重新贴卡", Toast.LENGTH_LONG).show()
            }
        } else {
            nfcMainViewModel!!.onNewIntent(intent)
        }
    }

    /**
     * Any result first closes the loading dialog and makes sure resultDialog exists. Result codes
     * not listed below do nothing beyond that.
     */
    override fun onResult(resultCode: BusinessResultCallback.ResultCode2, param: Int, msg: String) {
        closeNFCLoading()
        initDialog()
        if (resultCode === BusinessResultCallback.ResultCode2.TOAST) {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        } else if (resultCode === BusinessResultCallback.ResultCode2.RESULT_FALSE) {
            // The fail dialog is posted 200 ms later through the shared handler, which is first
            // passed to addHandler, rather than shown immediately.
            addHandler(handler)
            handler.postDelayed({ showFailDialog(msg) }, 200)
        } else if (resultCode === BusinessResultCallback.ResultCode2.RESULT_SUCCESS) {
            resultDialog!!.createDialog("成功", msg, "确定", null, {
                onSuccessDialogConfirm(
                    it
                )
            },null).show()
        } else if (resultCode === BusinessResultCallback.ResultCode2.LOG_D || resultCode === BusinessResultCallback.ResultCode2.LOG_E
            || resultCode === BusinessResultCallback.ResultCode2.LOG_I
        ) {
            // log results show no dialog
        } else if (resultCode === BusinessResultCallback.ResultCode2.WARNNING) {
            resultDialog!!.createDialog("提示", msg, "确定", null, {
                onWarningDialogConfirm(
                    it
                )
            },null).show()
        }
    }

}
