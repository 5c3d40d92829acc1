/*
 * Requests the current user's real-name record through UserApi2 and returns it to a
 * caller-supplied callback. Each call cancels the previous subscription before starting a new one,
 * so at most one query from this presenter is in flight, and the new subscription is registered
 * with the host activity.
 */
package com.pellato.base.bean.realname;

import android.widget.Toast;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.BasePresenter;
import unnamed.RealNameCallback;
import unnamed.UserApi2;

public class RealNameHttp extends BasePresenter {
    private static final String TAG = "RealNameHttp";

    public RealNameHttp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getRealName(final RealNameCallback<QueryRealNameResp> iResponse) {
        // Drops any earlier query so two responses cannot both reach callbacks.
        HttpHelper.unsubscriber(mQueryRealNameSubscriber);
        mQueryRealNameSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(UserApi2.class).queryRealName(new BasePostEntity()),
                new BaseSubscriber<QueryRealNameResp>() {
                    @Override
                    public void onSuccess(QueryRealNameResp mQueryRealNameResp) {
                        // A null response is dropped silently, so iResponse is never called for
                        // it.
                        if (mQueryRealNameResp != null) {
                            iResponse.onSuccess(mQueryRealNameResp);
                        }
                    }

                    @Override
                    public void onFailed(int err, String msg, boolean showToast) {
                        // Failures never reach iResponse; the user only sees the message as a long
                        // toast.
                        Toast.makeText(RealNameHttp.this.baseActivity.getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(mQueryRealNameSubscriber);
    }


    /**
     * Holds the latest query subscription so the next call can cancel it.
     */
    private BaseSubscriber<QueryRealNameResp> mQueryRealNameSubscriber;

    public interface IRealNameResult {
        void shouldRealName();

        void realnameSuccess(QueryRealNameResp entity);

        void realnameIng();

        void loadIdPicSuccess();

    }

}
