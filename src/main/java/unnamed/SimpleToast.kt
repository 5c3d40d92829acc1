/*
 * Shows short toasts from any thread by posting the Toast call to the main looper, using the
 * injected application context.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SimpleToast @Inject constructor(@ApplicationContext val context: Context) {

    fun show(msg: String) {
        // Even when called on the main thread, the toast appears on a later pass of the message
        // loop, not during this call.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
