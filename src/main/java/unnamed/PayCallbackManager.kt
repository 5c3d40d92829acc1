/*
 * Pairs each H5 success code with one waiting callback, whichever side arrives first. All three
 * methods hold the instance lock, so a listen and a notify for the same code cannot both miss each
 * other. Callbacks run while that lock is held.
 */
package unnamed

/**
 * H5 支付页的结果：支付页在用户完成支付、跳回约定地址后以成功码通知（[PayNotifier]），
 * 等待该成功码的回调收到 true。结果先于登记到达时暂存，登记时立即交出。
 */
class PayCallbackManager private constructor() {

    private val listeners = HashMap<String, ValueCallback<Boolean>>()
    private val pending = HashMap<String, Boolean>()

    @Synchronized
    fun listen(successCode: String, callback: ValueCallback<Boolean>) {
        val result = pending.remove(successCode)
        if (result != null) {
            callback.onResult(result)
        } else {
            // A second listen for the same code replaces the earlier callback, which is then never
            // called.
            listeners[successCode] = callback
        }
    }

    @Synchronized
    fun notify(successCode: String, paid: Boolean) {
        // The listener is removed before it runs, so a second notify for the same code goes into
        // pending. Example: notify("x", true) with no listener stores true, and a later
        // listen("x", cb) calls cb with true at once.
        val callback = listeners.remove(successCode)
        if (callback != null) {
            callback.onResult(paid)
        } else {
            pending[successCode] = paid
        }
    }

    @Synchronized
    fun clear(successCode: String) {
        listeners.remove(successCode)
        pending.remove(successCode)
    }

    companion object {
        @JvmStatic
        val instance = PayCallbackManager()
    }
}
