package unnamed

/**
 * 可关闭的服务：用完时 close() 释放它持有的请求等资源
 */
interface IServer {
    fun close()
}
