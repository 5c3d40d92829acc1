/*
 * Walks the array once, from index 0 up to its size.
 */
package unnamed

/**
 * 按下标顺序遍历 CharArray 的迭代器；越界时抛出 NoSuchElementException。
 */
internal class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextChar(): Char = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // The index is stepped back so that a failed call leaves it at the array size.
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
