package unnamed

/**
 * 按下标顺序遍历 FloatArray 的迭代器；越界时抛出 NoSuchElementException。
 */
internal class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextFloat(): Float = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
