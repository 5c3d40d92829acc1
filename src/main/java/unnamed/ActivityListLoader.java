/*
 * Fetches a short list of activities from the server and hands it to a caller-supplied callback.
 * loadActivities builds a fixed request, runs it through HttpHelper with an anonymous
 * BaseSubscriber, and registers the subscriber with the owning activity. Only a successful
 * response reaches ActivitiesCallback.
 */
package unnamed;

import com.common.res.http.bean.local.ActivitiesBean;
import com.common.res.http.bean.local.ExtactivitiesQueryReq;
import com.common.res.http.bean.local.ExtactivitiesQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.List;

public class ActivityListLoader extends BaseViewModel {

    private BaseSubscriber<ExtactivitiesQueryResp> activitiesSubscriber;

    public ActivityListLoader(BaseActivity act) {
        super(act, null);
    }

    public void loadActivities(final ActivitiesCallback activitiesCallback) {
        ExtactivitiesQueryReq activitiesQueryReq = new ExtactivitiesQueryReq();
        activitiesQueryReq.setPage(1);
        // Page and size are fixed, so every call fetches the same first page of five; no parameter
        // lets a caller ask for another page.
        activitiesQueryReq.setPagesize(5);
        activitiesSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(ActivitiesApi.class).queryActivities(activitiesQueryReq), new BaseSubscriber<ExtactivitiesQueryResp>(activity, false) {

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(ExtactivitiesQueryResp respEntity) {
                activitiesCallback.onLoaded(respEntity.getActivities());
            }

            // Failures and cancels are ignored here, so in those cases the callback is never
            // invoked and callers must not wait on it.
            @Override
            public void onFailed(int code, String msg, boolean hasShowToast) {

            }

        });

        // The field holds only the latest request's subscriber; each call overwrites it.
        activity.addSubscriber(activitiesSubscriber);
    }

    public interface ActivitiesCallback {
        void onLoaded(List<ActivitiesBean> activitiesList);
    }
}
