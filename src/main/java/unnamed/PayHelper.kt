/*
 * Offers the same call twice: as an object method that Java can call statically through JvmStatic,
 * and as a top-level function. Both only forward to the builder's fetchPayChannelsForActivity with
 * the given business type.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * 为已配置好的支付请求打开收银台。
 */
object PayHelper {
    @JvmStatic
    fun fetchPayChannelsForActivity(
        builder: PayRequestBuilder,
        activity: AppCompatActivity,
        businessType: Int,
        callback: OrderStatusCallback
    ) {
        builder.fetchPayChannelsForActivity(activity, businessType, callback)
    }
}

/**
 * 为已配置好的支付请求打开收银台。
 */
fun fetchPayChannelsForActivity(
    builder: PayRequestBuilder,
    activity: AppCompatActivity,
    businessType: Int,
    callback: OrderStatusCallback
) {
    builder.fetchPayChannelsForActivity(activity, businessType, callback)
}
