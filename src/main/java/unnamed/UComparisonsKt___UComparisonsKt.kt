package unnamed

/**
 * 无符号比较函数分片的基类（多文件门面 UComparisonsKt 继承它）。
 */
public open class UComparisonsKt___UComparisonsKt
