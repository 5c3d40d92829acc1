/*
 * Walks an IntArray from index 0 one element per nextInt call.
 */
package unnamed

/**
 * 按下标顺序遍历 IntArray 的迭代器；越界时抛出 NoSuchElementException。
 */
internal class IntArrayIterator(private val array: IntArray) : IntIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextInt(): Int = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoing the increment keeps index at the array size after a read past the end.
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
