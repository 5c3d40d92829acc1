/*
 * Iterates a ByteArray from index 0 upward, returning one element on each nextByte call.
 */
package unnamed

/**
 * 按下标顺序遍历 ByteArray 的迭代器；越界时抛出 NoSuchElementException。
 */
internal class ByteArrayIterator(private val array: ByteArray) : ByteIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextByte(): Byte = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoing the increment means a failed call leaves the position where it was.
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
