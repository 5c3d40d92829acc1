/*
 * Generic contract, extending IServer, whose start call receives a context, lifecycle owner,
 * Banner view, column and channel strings, and a string-taking failure callback.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.youth.banner.Banner

interface BannerServer<T> : IServer {
    fun start(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        banner: Banner<*, *>,
        column: String,
        channel: String,
        onFalse: Function1<String, Unit>
    )
}
