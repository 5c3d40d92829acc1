package unnamed

/**
 * EventBus 事件：实名认证页（RealNameLogActivity）结束时发出的认证结果，true 为通过。
 */
class WiAuthResult(val authResult: Boolean)
