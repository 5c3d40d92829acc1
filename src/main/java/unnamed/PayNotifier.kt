/*
 * Turns a success code into a paid result of true in PayCallbackManager; the result is held if
 * nobody is waiting yet.
 */
package unnamed

/**
 * H5 支付页通知支付结果。
 */
object PayNotifier {

    /** 支付页跳到了约定的完成地址：以该页的成功码通知等待者支付成功 */
    @JvmStatic
    fun successNotify(successCode: String) {
        checkMessage("H5支付成功，通知 $successCode")
        PayCallbackManager.instance.notify(successCode, true)
    }
}
