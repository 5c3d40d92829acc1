/*
 * Static helpers that turn any Throwable into an unchecked throw, and that rethrow JVM-fatal
 * errors.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * _Throwable_ 类扩展
 *
 */
public final class ThrowableUtils {

    /**
     * Throwing here also stops reflective instantiation.
     */
    private ThrowableUtils() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * 将异常包装后抛出。
     *
     * @param error 原始异常
     * @return 不会正常返回
     */
    @NonNull
    public static RuntimeException wrapUnchecked(@NonNull final Throwable error) {
        // ExceptionHelper.wrapOrThrow throws an Error itself, returns a RuntimeException as-is,
        // and wraps a checked exception in one. The result is thrown here, so the method never
        // returns, and its return type lets callers write "throw wrapUnchecked(e)".
        throw ExceptionHelper.wrapOrThrow(error);
    }

    /**
     * 如果 <code>throwable</code> 是 **VirtualMachineError**、
     * **ThreadDeath** 或 **LinkageError**，则直接抛出。
     *
     * @param throwable 待检查的异常
     */
    public static void rethrowFatal(@NonNull final Throwable throwable) {
        // These three types do not extend one another, so the check order does not matter; any
        // other throwable returns normally.
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

}
