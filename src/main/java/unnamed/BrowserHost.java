/*
 * Public, mutable holder for one Activity reference, which the constructor sets.
 */
package unnamed;

import android.app.Activity;

/**
 * 持有浏览器页面所在的 Activity，供 BrowserLoadTask 在其中加载地址。
 */
public class BrowserHost {
    public Activity mActivity;

    public BrowserHost(Activity activity) {
        this.mActivity = activity;
    }
}
