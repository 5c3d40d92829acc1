/*
 * Iterates a BooleanArray from index 0 upward, returning one element on each nextBoolean call.
 */
package unnamed

/**
 * 按下标顺序遍历 BooleanArray 的迭代器；越界时抛出 NoSuchElementException。
 */
internal class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextBoolean(): Boolean = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoing the increment means a failed call leaves the position where it was, so hasNext
        // stays false.
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
