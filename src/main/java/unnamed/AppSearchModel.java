/*
 * Runs a keyword search through ActivitiesApi and fans one response out to three callbacks: apps
 * grouped by name, activities and news. Each search first cancels the previous one, so the
 * subscriber field holds only the latest request, which is registered with the activity. Success
 * and failure both reach all three callbacks in the same fixed order; cancellation reaches none.
 */
package unnamed;

import com.common.res.http.bean.activities.AppNews;
import com.common.res.http.bean.app.UserApps;
import com.common.res.http.bean.local.ActivitiesBean;
import com.common.res.http.bean.search.AppSearchReq;
import com.common.res.http.bean.search.AppSearchResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.List;
import java.util.Map;

/**
 * 搜索服务、活动、资讯：一次请求，结果依次交给服务、活动、资讯三个回调（页面依赖这个顺序）。
 * 新的搜索会取消上一次未完成的搜索。
 */
public class AppSearchModel extends BasePresenter {

    /**
     * Subscriber of the current search; null before the first search and after cancel.
     */
    private BaseSubscriber<AppSearchResp> subscriber;

    public AppSearchModel(BaseActivity activity) {
        super(activity);
    }

    public void search(String keyword,
                       final DataCallback<Map<String, List<UserApps>>> appsCallback,
                       final DataCallback<List<ActivitiesBean>> activitiesCallback,
                       final DataCallback<List<AppNews>> newsCallback) {
        // Releases the previous search's subscriber before this one replaces it.
        cancel();
        AppSearchReq req = new AppSearchReq();
        req.setKeyword(keyword);
        subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ActivitiesApi.class).search(req),
                new BaseSubscriber<AppSearchResp>() {
                    @Override
                    public void onSuccess(AppSearchResp response) {
                        // Lists are passed on exactly as the response returns them; nothing here
                        // checks them for null.
                        appsCallback.onSuccess(response.getUserApps());
                        activitiesCallback.onSuccess(response.getActivitys());
                        newsCallback.onSuccess(response.getNews());
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        appsCallback.onFailure(errCode, errMsg);
                        activitiesCallback.onFailure(errCode, errMsg);
                        newsCallback.onFailure(errCode, errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(subscriber);
    }

    /**
     * 取消未完成的搜索
     */
    public void cancel() {
        HttpHelper.unsubscriber(subscriber);
        // Resetting the field means a later cancel has no earlier subscriber to release.
        subscriber = null;
    }
}
