/*
 * Two fixed categories; PayChannelInfo carries one for each channel.
 */
package unnamed

/**
 * 支付渠道分类：本方账户（示例钱包）或第三方渠道。
 */
enum class PayChannelCategory {
    ACCOUNT,
    OTHERS
}
