/*
 * Registry keyed by channel code. PayManager treats any single registration as ready.
 * Registration, lookups, state changes and the enabled list all run under the instance lock.
 */
package unnamed

/**
 * 已登记的支付渠道（启动时由 [PayTask] 登记），按编码保存，保持登记顺序。
 */
class PayChannelManager {

    val channels = LinkedHashMap<String, PayChannel>()

    @Synchronized
    fun register(channel: PayChannel) {
        // Registering the same code again replaces the channel but keeps its first position, as
        // LinkedHashMap does when a key is re-inserted.
        channels[channel.code] = channel
    }

    @Synchronized
    fun channel(code: String?): PayChannel? = if (code == null) null else channels[code]

    @Synchronized
    fun setState(code: String, state: PayChannelState) {
        channels[code]?.state = state
    }

    @Synchronized
    fun enabledChannels(): List<PayChannel> = channels.values.filter { it.isEnabled() }

    fun isReady(): Boolean = channels.isNotEmpty()

    companion object {
        @JvmStatic
        val instance = PayChannelManager()

        /** 发起一次支付；支付渠道尚未登记时为 null */
        @JvmStatic
        fun getApi(): PayRequestBuilder? = PayManager.requestBuilder()
    }
}
