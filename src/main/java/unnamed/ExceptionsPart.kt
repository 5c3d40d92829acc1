package unnamed

/**
 * 异常工具函数分片的基类（多文件门面 ExceptionsFacade 继承它）。
 */
public open class ExceptionsPart
