/*
 * Creates the Retrofit TsmService. When the system property is set, the override's scheme and host
 * take the place of those in the given base URL.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 建 TsmService。系统属性 yct.tsm.base 设了时，地址的协议和主机换成它（路径不变），
 * 用来把 TSM 与交通卡平台的请求指向本机的替身服务。
 */
public class TsmServiceFactory {

    public static final String BASE_URL_PROPERTY = "yct.tsm.base";

    public TsmService createService(String baseUrl, Context context) {
        return HttpHelper.getInstance().getApi(resolve(baseUrl), TsmService.class);
    }

    static String resolve(String baseUrl) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        if (override == null || override.isEmpty()) {
            return baseUrl;
        }
        // The override's trailing slash is cut and the base URL's path is appended. An empty path
        // becomes "/", and any query or fragment of the base URL is dropped.
        String path = Uri.parse(baseUrl).getPath();
        String base = override.endsWith("/") ? override.substring(0, override.length() - 1) : override;
        return base + (path == null || path.isEmpty() ? "/" : path);
    }
}
