package unnamed

/**
 * 存储初始化失败（例如传入的初始化参数类型不对）
 */
class StorageInitException(message: String) : RuntimeException(message)
