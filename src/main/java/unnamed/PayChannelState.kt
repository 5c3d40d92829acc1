/*
 * Two states; PayChannel.isEnabled is true only for ENABLE.
 */
package unnamed

/**
 * 支付渠道是否可选。
 */
enum class PayChannelState {
    ENABLE,
    DISABLE
}
