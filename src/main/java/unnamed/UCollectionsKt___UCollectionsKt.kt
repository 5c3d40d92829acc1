package unnamed

/**
 * 无符号集合扩展函数分片的基类（多文件门面 UCollectionsKt 继承它）。
 */
public open class UCollectionsKt___UCollectionsKt
