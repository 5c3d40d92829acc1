package unnamed

/**
 * 被标记的值：包装一个引用，以便与未标记的同值区分开。
 */
internal class Marked(@JvmField val ref: Any?)
