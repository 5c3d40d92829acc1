/*
 * Declares a callable interface that takes no arguments and returns R.
 */
package unnamed

/**
 * 无参方法的函数接口
 */
interface Function0<out R> : Function<R> {
    operator fun invoke(): R
}
