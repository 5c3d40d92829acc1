/*
 * Opens the browser screen through ARouter with the url and title in a bundle; the receiver
 * activity itself is not used.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import com.pellato.base.webview.BrowserActivity

fun BrowserActivity.openBrowser(url: String, title: String) {
    val bundle = Bundle()
    bundle.putString("URL", url)
    bundle.putString("TITILE", title)
    ARouter.getInstance().build("/webview/BrowserActivity")
        .with(bundle)
        .navigation()
}
