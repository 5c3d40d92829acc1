/*
 * Runs the wallet step of a payment interceptor chain. It asks for the pay password in a dialog,
 * pays with PayProcessor, writes the outcome into the request's pay result and then lets the chain
 * proceed. Every path except an order that has already failed goes through finish, which records
 * the result and calls proceed. onDestroy cancels the processor and closes the dialog.
 */
package com.alteria.pay.ypay

import unnamed.PayLaunchInterceptor
import unnamed.InterceptorChain
import unnamed.MoneyFormatter
import unnamed.OrderResultCode
import unnamed.PayPasswordDialog
import unnamed.PayProcessor
import unnamed.PayResultListener
import unnamed.checkMessage

/**
 * 示例钱包（储值账户）支付拦截器：输入支付密码后用下单返回的支付串支付（yctpay.acct.order.pay），
 * 结果写入订单后继续。下单已失败时直接继续；取消输入记为“取消支付”。
 */
class YPayInterceptor : PayLaunchInterceptor {

    private var dialog: PayPasswordDialog? = null
    private var processor: PayProcessor? = null

    override fun intercept(chain: InterceptorChain) {
        checkMessage("示例钱包支付拦截器 --> 拦截")
        val result = chain.payRequest().payResult()
        // An order already marked as failed is passed on unchanged, with no dialog shown.
        if (result.status() == OrderResultCode.FALSE) {
            chain.proceed()
            return
        }
        val activity = chain.payContext().activityReference()?.get()
        if (activity == null || activity.isFinishing) {
            finish(chain, -1, "操作错误，请重试")
            return
        }
        val fee = MoneyFormatter.getInstance().format(chain.payRequest().amount())
        dialog = PayPasswordDialog(activity, "支付金额", fee, object : PayPasswordDialog.PasswordInputListener {
            override fun onPasswordInput(psw: String) {
                processor = PayProcessor(activity, object : PayResultListener {
                    override fun onSuccess() {
                        finish(chain, 0, "支付成功")
                    }

                    override fun onPayFailed(failCode: Int, errMsg: String?) {
                        // A failCode of 0 would read as success in finish, so it is mapped to -1.
                        finish(chain, if (failCode == 0) -1 else failCode, errMsg ?: "支付失败")
                    }
                }).init(psw, chain.payRequest().payInfo())
                processor?.start()
            }

            override fun onCancel() {
                finish(chain, -1, "取消支付")
            }
        })
        dialog?.show()
    }

    private fun finish(chain: InterceptorChain, code: Int, msg: String) {
        val result = chain.payRequest().payResult()
        // Only code 0 marks success. For example, -1 sets FALSE and stores the message given.
        result.status = if (code == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE
        result.code = code
        result.message = msg
        chain.proceed()
    }

    override fun getChannelCode(): String = CODE

    override fun onDestroy() {
        // Cancels a payment in progress and dismisses the dialog if it is still showing.
        processor?.cancel()
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    companion object {
        const val CODE = "YPAY"
    }
}
