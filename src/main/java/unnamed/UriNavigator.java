package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 打开一个链接：应用内路由路径（"/group/Page"）走路由，http(s) 网页在应用内浏览器打开，其他协议交给系统。
 */
public class UriNavigator {
    private static final String TAG = "UriNavigator";

    private final Context context;

    public UriNavigator(Context context) {
        this.context = context;
    }

    public void navigate(String uri) {
        // Null, empty or whitespace-only input does nothing.
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(uri.trim())) {
            return;
        }
        String link = uri.trim();
        if (link.startsWith("/")) {
            ARouter.getInstance().build(link).navigation(context);
        } else if (link.startsWith("http://") || link.startsWith("https://")) {
            Bundle bundle = new Bundle();
            // The browser page receives the address under the bundle key "URL".
            bundle.putString("URL", link);
            ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation(context);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app handles the scheme, the link is only logged and the caller gets no
                // signal.
                Logger.e(TAG, "navigate: no app for " + link);
            }
        }
    }
}
