package unnamed

/**
 * 无符号序列函数分片的基类（多文件门面 UnsignedSequencesFacade 继承它）。
 */
public open class UnsignedSequencesFacadeBase
