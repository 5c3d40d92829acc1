/*
 * A Kotlin object whose getInstance lets Java callers reach it. Both overloads just pass the fen
 * amount on to MoneyFormatter.
 */
package unnamed

/**
 * 金额（分）显示为元，如 1050 → "10.50"。
 */
object AmountFormatter {

    @JvmStatic
    fun getInstance(): AmountFormatter = this

    fun format(fen: Int): String = MoneyFormatter.getInstance().format(fen)

    fun format(fen: Long): String = MoneyFormatter.getInstance().format(fen)
}
