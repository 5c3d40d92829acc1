package unnamed

/**
 * 无符号区间函数分片的基类（多文件门面 UnsignedRangesKt 继承它）。
 */
public open class URangesKt___URangesKt
