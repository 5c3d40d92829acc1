package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Stands in for Dispatchers.Main when no Main dispatcher could be loaded: any use fails with an
 * exception that names the reason (and the loading error as its cause).
 */
internal fun createMissingDispatcher(cause: Throwable? = null): MainCoroutineDispatcher =
    MissingMainDispatcher(cause)

private class MissingMainDispatcher(private val cause: Throwable?) : MainCoroutineDispatcher() {

    override val immediate: MainCoroutineDispatcher
        get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()

    override fun dispatch(context: CoroutineContext, block: Runnable): Nothing = missing()

    private fun missing(): Nothing {
        throw IllegalStateException(
            "Module with the Main dispatcher is missing. " +
                "Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android'",
            cause
        )
    }

    override fun toString(): String =
        "Dispatchers.Main[missing${if (cause != null) ", cause=$cause" else ""}]"
}
