package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

/**
 * Adds [element] into this channel, blocking the caller while the channel is full.
 *
 * **Note: This API is deprecated** in the favour of [trySendBlocking].
 */
@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Deprecated in the favour of 'trySendBlocking'. " +
            "Consider handling the result of 'trySendBlocking' explicitly and rethrow exception if necessary",
    replaceWith = ReplaceWith("trySendBlocking(element)")
)
/**
 * The blocking wait in runBlocking can end in InterruptedException if the calling thread is
 * interrupted.
 */
@Throws(InterruptedException::class)
public fun <E> SendChannel<E>.sendBlocking(element: E) {
    // fast path
    if (trySend(element).isSuccess) return
    // slow-path does suspending call
    runBlocking { send(element) }
}

/**
 * Adds [element] into this channel, blocking the caller while the channel is full.
 * Returns a successful [ChannelResult] once the element is sent,
 * or a closed [ChannelResult] carrying the cause when sending fails.
 */
@OptIn(InternalCoroutinesApi::class)
@Throws(InterruptedException::class)
public fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> {
    // fast path
    var result = trySend(element)
    // A failed trySend means the channel is full or closed. The slow path below tells these apart.
    if (result.isSuccess) return ChannelResult.success(Unit)
    // slow-path does blocking send
    return runBlocking {
        // send throws when the channel is closed. runCatching turns that into a closed result
        // carrying the cause instead of rethrowing.
        runCatching { send(element) }.fold(
            { ChannelResult.success(Unit) },
            { ChannelResult.closed(it) }
        )
    }
}
