/*
 * Starts a deposit payment for a Bluetooth recharge by building a DepositOrderInterceptor from the
 * request and passing it, with the fee, title and an order check interceptor, to the business
 * object from PayManager. It then asks that business to fetch pay channels for the activity. The
 * caller's callback runs only on success, with the interceptor's orderId; any other result is
 * shown as a long toast.
 */
package unnamed

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq

/**
 * 缴费充值支付金额,蓝牙充值
 */
class BlueToothRechargePay {

    fun pay(
        jalveLioDepositOrderReq: JalveLioDepositOrderReq,
        title: String,
        amount: Int,
        activity: AppCompatActivity,
        payResult: (String?) -> Unit
    ) {
        var createOrderInterceptor = DepositOrderInterceptor(jalveLioDepositOrderReq);
        var bussiness = PayManager.business();
        // If PayManager.business() returns null, nothing is set up and payResult is never invoked.
        bussiness?.apply {
            // amount is multiplied by 100 because fee is in fen, so amount 5 becomes fee 500.
            forActivity(activity)
                .fee(amount * 100)
                .desc(title) //fee金额单位为分
                .createOrderInterceptor(createOrderInterceptor)
                .checkOrderInterceptor(OrderCheckInterceptor())
                .fetchPayChannelsForActivity(activity, 22,
                    object : IPayResult {
                        override fun getOrderResult(orderStatus: OrderStatus) {
                            if (orderStatus.result() === OrderResultCode.SUCCESS) {
                                payResult.invoke(createOrderInterceptor.orderId)
                            } else {
                                Toast.makeText(
                                    activity, orderStatus.message(),
                                    Toast.LENGTH_LONG
                                ).show();
                            }

                        }
                    })
        }


    }
}
