/*
 * Matches payment results to waiting callbacks by channel key, whichever of the two arrives first.
 * It uses two maps guarded by the object's lock. deliver() runs the callback directly when already
 * on the main thread, otherwise it posts the callback there.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/**
 * 按渠道登记等待支付结果的回调。结果先于登记到达时暂存，登记时立即交出；每个结果只交给一个回调一次。
 * 回调在主线程执行。
 */
object PayResultRegistry {

    private val callbacks = HashMap<Any, ValueCallback3<Boolean>>()
    private val pending = HashMap<Any, Boolean>()
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    @Synchronized
    fun register(channel: Any, callback: ValueCallback3<Boolean>) {
        val result = pending.remove(channel)
        if (result != null) {
            deliver(callback, result)
        } else {
            // A second register for the same key replaces the first callback, which then never
            // hears a result.
            callbacks[channel] = callback
        }
    }

    @JvmStatic
    @Synchronized
    fun notify(channel: Any, paid: Boolean) {
        val callback = callbacks.remove(channel)
        if (callback != null) {
            deliver(callback, paid)
        } else {
            // A later notify for the same key overwrites the stored result, so only the newest one
            // is kept.
            pending[channel] = paid
        }
    }

    /** 通知所有正在等待的渠道（不知道结果属于哪个渠道时） */
    @JvmStatic
    @Synchronized
    fun notifyAll(paid: Boolean) {
        // Copied before clearing. Stored pending results are left untouched.
        val waiting = ArrayList(callbacks.values)
        callbacks.clear()
        for (callback in waiting) {
            deliver(callback, paid)
        }
    }

    /** 丢弃该渠道暂存的结果和回调（新的一次支付开始前） */
    @JvmStatic
    @Synchronized
    fun clear(channel: Any) {
        callbacks.remove(channel)
        pending.remove(channel)
    }

    private fun deliver(callback: ValueCallback3<Boolean>, paid: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.accept(paid)
        } else {
            main.post { callback.accept(paid) }
        }
    }
}
