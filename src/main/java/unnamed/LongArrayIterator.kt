/*
 * index is the next position to read, so hasNext is true exactly while it is below the array size.
 */
package unnamed

/**
 * 按下标顺序遍历 LongArray 的迭代器；越界时抛出 NoSuchElementException。
 */
internal class LongArrayIterator(private val array: LongArray) : LongIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // index++ already ran before the access failed, so undoing it keeps index at size and
        // later calls throw again.
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
