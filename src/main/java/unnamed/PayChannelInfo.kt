package unnamed

/**
 * 支付渠道的展示信息。
 */
class PayChannelInfo(
    val code: String,
    val name: String,
    val icon: Int,
    val category: PayChannelCategory,
    val state: PayChannelState
)
