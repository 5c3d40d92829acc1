/*
 * Gathers implementations of an interface from two sources held in concurrent maps. One source is
 * objects added through register. The other is classes that ServiceLoader finds, loaded once per
 * type. getServices returns a new list with registered objects first, then loaded ones. getService
 * and the get operator take its first element.
 */
package unnamed

import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 服务查找：按接口取得实现。实现来自 register 登记的对象，以及 META-INF/services 中声明的类（ServiceLoader）。
 */
object ServiceLocator {

    private val registered = ConcurrentHashMap<Class<*>, MutableList<Any>>()
    private val loaded = ConcurrentHashMap<Class<*>, List<Any>>()

    /**
     * 登记一个服务实现
     */
    @JvmStatic
    fun <T : Any> register(type: Class<T>, service: T) {
        // Each type gets a CopyOnWriteArrayList, so iterating in getServices is not disturbed by
        // concurrent register calls. Registering the same object twice lists it twice.
        registered.getOrPut(type) { CopyOnWriteArrayList() }.add(service)
    }

    /**
     * 某接口的全部实现：先是登记的，再是 ServiceLoader 找到的（只加载一次）
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getServices(type: Class<T>): List<T> {
        val result = mutableListOf<T>()
        // The casts are unchecked; register's signature ties each stored object to its key type.
        registered[type]?.let { list -> list.forEach { result.add(it as T) } }
        // The loader result is cached per type, including the empty list left after a failure, so
        // a failed load is not retried.
        val fromLoader = loaded.getOrPut(type) {
            try {
                ServiceLoader.load(type, type.classLoader).toList() as List<Any>
            } catch (e: Throwable) {
                emptyList()
            }
        }
        fromLoader.forEach { result.add(it as T) }
        return result
    }

    /**
     * 某接口的第一个实现，没有时为 null
     */
    @JvmStatic
    fun <T> getService(type: Class<T>): T? = getServices(type).firstOrNull()

    @JvmStatic
    operator fun <T> get(type: Class<T>): T? = getService(type)
}
