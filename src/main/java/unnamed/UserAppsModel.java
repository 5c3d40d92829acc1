/*
 * Process-wide loader for the user's app lists. getInstance builds one instance on the first call.
 * loadApps cancels any earlier request, starts a new one and hands the three lists to the callback
 * on success.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.common.res.http.bean.ThirdAppEditResp;
import com.common.res.http.bean.app.ThirdAppIndexReq;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 我的应用：从后台取全部应用、推荐应用与用户已选应用
 */
public class UserAppsModel {

    /**
     * volatile so that the double-checked lazy init in getInstance publishes a fully built object.
     */
    private static volatile UserAppsModel instance;

    private final Context context;
    private BaseSubscriber<ThirdAppEditResp> subscriber;

    private UserAppsModel(Context context) {
        this.context = context;
    }

    /**
     * Once the instance exists, later calls ignore their context argument.
     */
    public static UserAppsModel getInstance(Context context) {
        if (instance == null) {
            synchronized (UserAppsModel.class) {
                if (instance == null) {
                    // 只留应用上下文，单例不持有页面
                    instance = new UserAppsModel(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 取消上一次未完成的加载后重新加载；失败时只提示，不回调
     */
    public void loadApps(final UserAppsCallback callback) {
        // The previous subscriber is unsubscribed before a new one replaces it in the shared
        // field.
        HttpHelper.unsubscriber(subscriber);
        subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ThirdAppApi.class).queryUserApps(new ThirdAppIndexReq()),
                new BaseSubscriber<ThirdAppEditResp>() {
                    @Override
                    public void onSuccess(ThirdAppEditResp response) {
                        // Response lists map in callback order: edit apps to all, recommend list
                        // to recommend, user app list to select.
                        callback.onLoaded(response.getEditApps(), response.getRecommendList(), response.getUserAppList());
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // The toast shows only when the subscriber has not already shown one.
                        if (!hasShowToast) {
                            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
