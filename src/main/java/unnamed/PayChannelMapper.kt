/*
 * Builds two maps with the same keys from the manager's channels, one holding each channel's info
 * and one holding its service. Each call builds a fresh HashMap.
 */
package unnamed

import java.util.HashMap

/**
 * 从支付渠道管理器中提取各渠道的信息和服务
 */
class PayChannelMapper(val payChannelManager: PayChannelManager) {

    fun getPayChannelInfos(): HashMap<String, PayChannelInfo> {
        val channelsInfo = HashMap<String, PayChannelInfo>()
        for (payChannel in payChannelManager.channels) {
            channelsInfo[payChannel.key] = payChannel.value.info()
        }
        return channelsInfo
    }

    fun getPayChannelStatuses(): HashMap<String, PayService> {
        val statuses = HashMap<String, PayService>()
        for (payChannel in payChannelManager.channels) {
            // Each value is the channel's service() result.
            statuses[payChannel.key] = payChannel.value.service()
        }
        return statuses
    }
}
