package unnamed

/**
 * 按下标顺序遍历 DoubleArray 的迭代器；越界时抛出 NoSuchElementException。
 */
internal class DoubleArrayIterator(private val array: DoubleArray) : DoubleIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextDouble(): Double = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
