/*
 * Identity-compared marker object; toString shows its name in angle brackets.
 */
package unnamed

/**
 * 特殊标记值（哨兵对象），以名字区分，toString 形如 `<NAME>`。
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
