/*
 * Walks a ShortArray from index 0 upward, one element per nextShort call.
 */
package unnamed

/**
 * 按下标顺序遍历 ShortArray 的迭代器；越界时抛出 NoSuchElementException。
 */
internal class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextShort(): Short = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // index++ has already moved past the end by the time the read throws, so it is stepped
        // back. For example, with size 2, index goes from 2 to 3 and back to 2.
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
