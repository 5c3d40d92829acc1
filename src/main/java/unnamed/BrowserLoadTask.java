/*
 * Runnable that, when run, casts the host's mActivity to BrowserActivity and passes the stored url
 * to its g method.
 */
package unnamed;

import com.jdpaysdk.author.browser.BrowserActivity;

public class BrowserLoadTask implements Runnable {
    public final BrowserHost host;
    public final String url;

    public BrowserLoadTask(BrowserHost host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public void run() {
        ((BrowserActivity) this.host.mActivity).g(this.url);
    }
}
