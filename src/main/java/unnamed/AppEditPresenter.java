/*
 * Drives the app-editing screen's two network calls through HttpHelper and the owning activity.
 * loadApps fetches all, recommended and selected apps and hands the three lists to AppsCallback;
 * submitApps joins the selected apps' ids into one comma-separated string, posts it, and reports
 * the saved count or an error through RequestCallback. Each call first passes the previous
 * subscriber of the same kind to HttpHelper.unsubscriber before replacing it, and registers the
 * new subscriber with the activity.
 */
package unnamed;

import android.text.TextUtils;

import com.common.res.http.bean.ThirdAppEditResp;
import com.common.res.http.bean.ThirdAppUserEditReq;
import com.common.res.http.bean.app.ThirdAppIndexReq;
import com.common.res.http.bean.app.UserApps;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.List;

/**
 * 应用编辑：加载全部 / 推荐 / 已选应用，提交用户排好序的已选应用
 */
public class AppEditPresenter extends BasePresenter {

    /**
     * Latest load subscriber; replaced on every loadApps call.
     */
    private BaseSubscriber<ThirdAppEditResp> loadSubscriber;
    /**
     * Latest submit subscriber; replaced on every submitApps call.
     */
    private BaseSubscriber<ThirdAppEditResp> submitSubscriber;

    private AppEditPresenter(BaseActivity activity) {
        super(activity);
    }

    public static AppEditPresenter create(BaseActivity activity) {
        return new AppEditPresenter(activity);
    }

    public void loadApps(final AppsCallback callback) {
        HttpHelper.unsubscriber(loadSubscriber);
        loadSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ThirdAppApi.class).queryUserApps(new ThirdAppIndexReq()),
                new BaseSubscriber<ThirdAppEditResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(ThirdAppEditResp response) {
                        callback.onLoaded(response.getEditApps(), response.getRecommendList(), response.getUserAppList());
                    }

                    // Failures and cancellations are not passed on, so callback.onLoaded runs only
                    // on success and the callback hears nothing otherwise.
                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(loadSubscriber);
    }

    /**
     * 已选应用按当前顺序以 id 逗号连接提交，例如 "12,5,7"；成功时回调保存后的已选数量
     */
    public void submitApps(List<UserApps> apps, final RequestCallback<Integer> callback) {
        StringBuilder appList = new StringBuilder();
        // A null list is treated like an empty one and still submits, with no ids.
        if (apps != null) {
            for (UserApps app : apps) {
                // Apps without an id are skipped, so they add neither a value nor an extra comma.
                if (app.getId() == null) {
                    continue;
                }
                // A comma goes before every id except the first; e.g. ids 12, null, 5, 7 give
                // "12,5,7".
                if (appList.length() > 0) {
                    appList.append(',');
                }
                appList.append(app.getId());
            }
        }
        ThirdAppUserEditReq req = new ThirdAppUserEditReq();
        req.setAppList(appList.toString());
        HttpHelper.unsubscriber(submitSubscriber);
        submitSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ThirdAppApi.class).editUserApps(req),
                new BaseSubscriber<ThirdAppEditResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(ThirdAppEditResp response) {
                        List<UserApps> saved = response.getUserAppList();
                        // The count comes from the list the server returns, not from the list
                        // submitted; a missing list reports 0.
                        callback.onSuccess(saved == null ? 0 : saved.size());
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // A blank server message is replaced with a fixed save-failure text, so
                        // the callback always receives some message.
                        callback.onError(errCode, TextUtils.isEmpty(errMsg) ? "保存失败" : errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(submitSubscriber);
    }
}
