/*
 * Hosts an NFC SIM-card recharge flow in one activity by swapping fragments into a single
 * container and reacting to callbacks from a SimCardFlowController. onCreate checks sign-in,
 * resets PayConfig for signed-in users, reads an optional "source" query parameter from the
 * launching URI and shows the scan-card fragment. The controller is created lazily in onResume
 * with that source. Its account-recharge callback stores the card number, recharge id and amount
 * in PayConfig, which startPay later reads to build the deposit order. A successful order shows
 * the recharge fragment and restarts the card flow, and results come back through postResult,
 * loadSuccess and onComplainRequested.
 */
package com.alteria.simcard.view

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alteria.nfc.R
import com.pellato.base.account.login.LoginActivity
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.nfc.NFCOrderInfo
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq
import com.pellato.base.fragment.SelectDialog
import unnamed.AlertDialogHelper
import unnamed.DepositOrderInterceptor
import unnamed.LoadResultBean
import unnamed.LoadResultListener
import unnamed.Logger
import unnamed.MoneyFormatter
import unnamed.OrderCheckInterceptor
import unnamed.OrderResultCode
import unnamed.PayOrderResult
import unnamed.OrderStatusCallback
import unnamed.PayConfig
import unnamed.PayManager
import unnamed.BusinessResultCallback as ResultCallback
import unnamed.BusinessResultCallback.ResultCode2 as ResultCode
import unnamed.SimCardApp.AcctRechargeCallback
import unnamed.SimCardApp.ReadResult
import unnamed.SimCardFlowController
import unnamed.UserManager
import unnamed.fetchPayChannelsForActivity

/**
 * Registers this activity under an ARouter path, so other modules can open it by path rather than
 * by class.
 */
@Route(path = "/nfc/SimCardContainerActivity")
class SimCardContainerActivity : BaseActivity(), ResultCallback, LoadResultListener {

    /**
     * Filled from the launching URI in onCreate and handed to the controller in initPresenter;
     * stays null when there is no URI or no such parameter.
     */
    private var source: String? = null
    /**
     * Each fragment field is created on first use and then reused, so data set on it earlier stays
     * on the same instance.
     */
    private var scanCardFragment: SimCardScanCardFragment? = null
    private var acctRechargeFragment: SimCardAcctRechargeFragment? = null
    private var rechargeFragment: SimCardRechargeFragment? = null
    private var loadResultFragment: SimCardLoadResultFragment? = null
    private var complainFragment: SimCardComplainFragment? = null

    private var resultDialog: AlertDialogHelper? = null
    private var waitingDialog: ProgressDialog? = null

    private var presenter: SimCardFlowController? = null

    /**
     * Tag of the fragment most recently passed to switchFragment; onToolbarClick reads it to
     * decide what a toolbar tap does.
     */
    private var fragmentTag: String? = null

    /**
     * Forwards the controller's callback unchanged, so its first argument ends up stored as
     * PayConfig.cardNum.
     */
    private val rechargeCallback = AcctRechargeCallback { cardId, amount, rechargeId, result ->
        onRechargeCallback(cardId, amount, rechargeId, result)
    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity;
     * postResult uses it to delay the error dialog.
     */
    private val handler = Handler()

    /**
     * When not signed in, starts LoginActivity and returns false, but this activity is not
     * finished and goes on to show the scan fragment.
     */
    private fun checkLogin2(): Boolean {
        val appCore = UserManager.AppCore.getInstance(applicationContext)
        if (!appCore.isSignedIn()) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            return false
        }
        return true
    }

    private fun closeNFCLoading() {
        if (waitingDialog != null) {
            if (waitingDialog!!.isShowing) {
                waitingDialog!!.cancel()
            }
        }
    }

    /**
     * Saves the card data in PayConfig before switching fragments, because startPay reads the card
     * number from there for the order and its title.
     */
    private fun onRechargeCallback(
            orderId: String?,
            amount: Int,
            rechargeId: Int,
            result: ReadResult?
    ) {
        PayConfig.cardNum = orderId
        PayConfig.rechargeId = rechargeId
        PayConfig.amount = amount
        showAcctRechargeFragment()
    }

    private fun initResultDialog() {
        if (resultDialog == null) {
            resultDialog = AlertDialogHelper(this, null)
        }
    }

    /**
     * The null check makes repeated onResume calls reuse one controller; every presenter!! call in
     * this class assumes this has already run.
     */
    private fun initPresenter() {
        if (presenter == null)
            presenter = SimCardFlowController(this, null, this, rechargeCallback, source)
    }

    private fun showAcctRechargeFragment() {
        if (acctRechargeFragment == null) {
            acctRechargeFragment = SimCardAcctRechargeFragment()
        }
        switchFragment(acctRechargeFragment!!, SimCardAcctRechargeFragment::class.java.simpleName)
    }

    /**
     * Every tracked fragment tag finishes the activity; a null or unknown tag leaves the tap with
     * no effect.
     */
    private fun onToolbarClick(view: View) {
        when (fragmentTag) {
            SimCardScanCardFragment::class.java.simpleName -> {
                finish()
            }
            SimCardAcctRechargeFragment::class.java.simpleName -> {
                finish()
            }
            SimCardLoadResultFragment::class.java.simpleName -> {
                finish()
            }
            SimCardRechargeFragment::class.java.simpleName -> {
                finish()
            }
            SimCardComplainFragment::class.java.simpleName -> {
                finish()
            }
        }
    }

    private fun showScanCardFragment() {
        if (scanCardFragment == null) {
            scanCardFragment = SimCardScanCardFragment()
        }
        switchFragment(scanCardFragment!!, SimCardScanCardFragment::class.java.simpleName)
    }

    /**
     * The right button retries through the controller and the left button closes the activity.
     */
    private fun showRechargeErrorDialog(msg: String) {
        SelectDialog.SelectDialogBuilder.create()
                .setTitle("充值错误")
                .setContent(msg)
                .setButtons(" 退出", "重试")
                .buildAndShow(supportFragmentManager)
                .setRightClickListener { onRetryRecharge() }
                .setLeftClickListener { onExitRecharge() }
    }

    /**
     * Shows the writing dialog first, then asks the controller to dispatch its current state
     * again, passing null.
     */
    private fun onRetryRecharge() {
        showLoadingDialog()
        presenter!!.dispatchState(null)
    }

    private fun onExitRecharge() {
        finish()
    }

    private fun onResultConfirm(view: View) {
        resultDialog!!.dismiss()
    }

    /**
     * Records the tag before replacing the container's content. commitAllowingStateLoss lets a
     * late callback switch fragments even after state is saved, at the risk of losing that switch
     * on restore.
     */
    private fun switchFragment(fragment: Fragment, tag: String) {
        fragmentTag = tag
        val ft = supportFragmentManager
                .beginTransaction()
        ft.replace(R.id.nfc_main_layout, fragment, tag).commitAllowingStateLoss()
    }

    /**
     * Sets the card number, amount and balance on the result fragment before showing it, then
     * restarts the controller's card flow.
     */
    override fun loadSuccess(bean: LoadResultBean) {
        closeNFCLoading()
        if (loadResultFragment == null) {
            loadResultFragment = SimCardLoadResultFragment()
        }
        loadResultFragment!!.setResultData(bean.cardNum, bean.rchgAmt, bean.balance)
        switchFragment(loadResultFragment!!, SimCardLoadResultFragment::class.java.simpleName)
        presenter?.restartCardFlow()
    }

    /**
     * Gives the complaint fragment the order's recharge id before it is displayed.
     */
    override fun onComplainRequested(nfcOrderInfo: NFCOrderInfo) {
        closeNFCLoading()
        if (complainFragment == null) {
            complainFragment = SimCardComplainFragment()
        }
        complainFragment!!.setRchgId(nfcOrderInfo.rchgId)
        switchFragment(complainFragment!!, SimCardComplainFragment::class.java.simpleName)
    }

    override fun onComplainApply(nfcOrderInfo: NFCOrderInfo) {

    }

    override fun onComplainReview(nfcOrderInfo: NFCOrderInfo) {

    }

    override fun onComplainSuccess(nfcOrderInfo: NFCOrderInfo) {

    }

    override fun onComplainRefuse(nfcOrderInfo: NFCOrderInfo) {

    }

    fun dismissAllDialog() {
        if (resultDialog != null) {
            resultDialog!!.dismiss()
        }
        dismissLoadingDialog()
        closeNFCLoading()
    }

    /**
     * Finishing the card flow before starting it again makes the controller begin a fresh read
     * when the recharge screen appears.
     */
    fun showRechargeFragment() {
        if (rechargeFragment == null) {
            rechargeFragment = SimCardRechargeFragment()
        }
        switchFragment(rechargeFragment!!, SimCardRechargeFragment::class.java.simpleName)
        presenter!!.finishCardFlow()
        presenter!!.startCardFlow()
    }

    /**
     * Dismisses any result dialog, builds the indeterminate, cancelable progress dialog only once,
     * and skips show when it is already visible so repeated calls do not stack.
     */
    fun showLoadingDialog() {
        if (resultDialog != null) {
            resultDialog!!.dismiss()
        }

        if (waitingDialog == null) {
            waitingDialog = ProgressDialog(this)
            waitingDialog!!.setTitle("羊城通充值")
            waitingDialog!!.setMessage("正在充值写卡，请勿移动卡片")
            waitingDialog!!.isIndeterminate = true
            waitingDialog!!.setCancelable(true)
        }
        if (waitingDialog!!.isShowing) {
            return
        }
        waitingDialog!!.show()
    }

    /**
     * Sets payFee and orderFee to the same value. The order's extra info carries the card number
     * saved earlier by onRechargeCallback and nfc_flag 1. The whole chain is null-safe, so nothing
     * happens when no pay service is available.
     */
    fun startPay(payFee: Int) {
        PayConfig.payFee = payFee
        PayConfig.orderFee = payFee
        val extInfo = JalveLioDepositOrderReq()
        extInfo.card_num = PayConfig.cardNum
        extInfo.nfc_flag = 1
        val payTitle = "卡号：" + PayConfig.cardNum + ",充值金额" + MoneyFormatter.getInstance().format(PayConfig.payFee)
        val payManager = PayManager.AppCore.getPayService()
        payManager?.createBuilder(this)
                ?.setSubject(payTitle)
                ?.setAmount(PayConfig.payFee)
                ?.setCreateOrderInterceptor(DepositOrderInterceptor(extInfo))
                ?.setOrderCheckInterceptor(OrderCheckInterceptor())
                ?.fetchPayChannelsForActivity(this, 23, object : OrderStatusCallback {
                    override fun onOrderStatus(orderStatus: PayOrderResult) {
                        // Only SUCCESS moves on to writing the card; any other status shows a long
                        // toast, and only when its message is non-empty.
                        if (orderStatus.resultCode === OrderResultCode.SUCCESS) {
                            showRechargeFragment()
                        } else if (!TextUtils.isEmpty(orderStatus.message)) {
                            Toast.makeText(applicationContext, orderStatus.message, Toast.LENGTH_LONG).show()
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simcard_main)
        (findViewById<View>(R.id.nfc_main_toolbar) as Toolbar).setOnClickListener { view -> onToolbarClick(view) }
        // PayConfig is cleared only for a signed-in user; otherwise the login screen opens over
        // this one without a reset.
        if (checkLogin2()) {
            PayConfig.reset()
        }

        // The source parameter must be read here, before onResume builds the controller that
        // receives it.
        if (intent != null) {
            val uri = intent.data
            Logger.log(TAG, "onCreate", uri)
            if (uri != null) {
                val link = uri.toString()
                source = uri.getQueryParameter("source")
                Logger.log(TAG, "onCreate", link, source)
            }
        }
        showScanCardFragment()
    }

    override fun getCustomTitle(): String? {
        return null
    }

    override fun needsLogin(): Boolean {
        return false
    }

    /**
     * The safe call covers the case where the activity is destroyed before onResume ever created
     * the controller.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.stopCardFlow()
    }

    override fun onResume() {
        super.onResume()
        initPresenter()
    }

    /**
     * Always closes the writing dialog and makes sure the result dialog exists before branching on
     * the code. Log codes are ignored, while TOAST and WARNNING differ only in toast length.
     */
    override fun postResult(code: ResultCode, rechargeId: Int, msg: String) {
        closeNFCLoading()
        initResultDialog()
        if (code === ResultCode.TOAST) {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
        } else if (code === ResultCode.RESULT_FALSE) {
            // This one recharge id gets just a long toast and no retry dialog.
            if (rechargeId == 3015006) {
                Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
                return
            }
            // The handler is registered through addHandler, and the retry dialog is posted 200 ms
            // later instead of being shown at once.
            addHandler(handler)
            handler.postDelayed({ showRechargeErrorDialog(msg) }, 200)
        } else if (code === ResultCode.RESULT_SUCCESS) {
            resultDialog!!.create("成功", msg, "确定", null, View.OnClickListener { view -> onResultConfirm(view) }, null).show()
        } else if (code === ResultCode.LOG_D) {
        } else if (code === ResultCode.LOG_E) {
        } else if (code === ResultCode.LOG_I) {
        } else if (code === ResultCode.WARNNING) {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val TAG = "SimCardContainerActivit"

    }



}
