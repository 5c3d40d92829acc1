// The service loading used here is kotlinx.coroutines' own internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.FastServiceLoader
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.internal.systemProp
import kotlinx.coroutines.internal.tryCreateDispatcher
import java.util.ServiceLoader

internal object MainDispatcherLoader {

  /**
   * Read once from the system property, and it defaults to true, which picks the fast loader over
   * java.util.ServiceLoader.
   */
  private val FAST_SERVICE_LOADER_ENABLED = systemProp("kotlinx.coroutines.fast.service.loader", true)

  /**
   * Built when the object is first initialized, so the loading runs only once.
   */
  @JvmField
  val dispatcher: MainCoroutineDispatcher = loadMainDispatcher()

  @Suppress("ConstantConditionIf")
  private fun loadMainDispatcher(): MainCoroutineDispatcher {
    return try {
      val factories = if (FAST_SERVICE_LOADER_ENABLED) {
        FastServiceLoader.loadMainDispatcherFactory()
      } else {
        ServiceLoader.load(
          MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader
        ).iterator().asSequence().toList()
      }
      // The factory with the highest loadPriority is chosen and is given the full list, and an
      // empty list falls through to createMissingDispatcher.
      factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
        ?: createMissingDispatcher()
    } catch (e: Throwable) {
      // Any failure during loading, errors included, goes to createMissingDispatcher instead of
      // escaping the initializer.
      createMissingDispatcher(e)
    }
  }
}
