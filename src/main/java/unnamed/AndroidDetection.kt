/*
 * Checks once, at load time, whether Android's Build class is present.
 */
package unnamed

internal val ANDROID_DETECTED: Boolean = runCatching { Class.forName("android.os.Build") }.isSuccess
