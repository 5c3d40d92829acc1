package unnamed;

import com.common.res.http.bean.app.UserApps;

import java.util.List;
import java.util.Map;

/**
 * 我的应用加载结果
 */
public interface UserAppsCallback {
    /**
     * @param all       全部应用，分组名 -> 该组应用
     * @param recommend 推荐的新应用
     * @param select    用户已选的应用，按用户排好的顺序
     */
    void onLoaded(Map<String, List<UserApps>> all, List<UserApps> recommend, List<UserApps> select);
}
