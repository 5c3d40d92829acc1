/*
 * Singleton that probes the current server after failures and, if the probe fails, asks an
 * emergency endpoint which role to use, then switches ApiBaseUrls to the slave or master URL.
 * BaseSubscriber.onError calls emergencyCheck on every request error, which does nothing while a
 * backup URL is in use. emergencyCheckOnForeground resets the counter and probes directly.
 * isEnableCheck limits probes to three per 60-second window, with the counter and window start
 * guarded by the class lock.
 */
package com.pellato.base.util.http.retrofit;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

import unnamed.BasePresenter;
import unnamed.UserApi2;
import unnamed.ApiBaseUrls;
import unnamed.EmptyResponse;
import unnamed.ServerRoleResponse;

public class Emergency extends BasePresenter {
    public BaseSubscriber<ServerRoleResponse> mQrCodeREnvRespBaseSubscriber;
    private static Emergency mEmergency = new Emergency();
    private int mReqCount = 0;
    /**
     * Start of the current 60-second window; static, so shared across all uses.
     */
    private static long mCurrentTime = -1;
    private boolean isInCheck = false;

    private void clearCount() {
        synchronized (Emergency.class) {
            mReqCount = 0;
        }
    }

    public static Emergency getInstance() {
        return mEmergency;
    }

    private void getNewUrl() {
        NoBase64BasePostEntity entity = new NoBase64BasePostEntity();
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiBaseUrls.getEmergencyBaseUrl(), UserApi2.class).getServerRole(entity),
                new BaseSubscriber<ServerRoleResponse>() {
            @Override
            public void onSuccess(ServerRoleResponse o) {
                // Any role other than "slave" switches to master; a null role makes this call
                // throw.
                if (o.getRole().equals("slave")) {
                    ApiBaseUrls.switchToSlave();
                } else {
                    ApiBaseUrls.switchToMaster();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {

            }
        });
    }

    /**
     * Trace: the first call sets the window start, and calls 1 to 3 return true while the 4th
     * within 60 s returns false. The first call after more than 60 s resets the count and counts
     * itself as 1.
     */
    private boolean isEnableCheck() {
        synchronized (Emergency.class) {
            if (mReqCount == 0) {
                mCurrentTime = System.currentTimeMillis();
            }

            if (System.currentTimeMillis() - mCurrentTime > 60000) {
                mReqCount = 0;
                mCurrentTime = System.currentTimeMillis();
            }

            mReqCount = mReqCount + 1;

            if (mReqCount <= 3) {
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * 检测服务是否可用，失败时获取新的地址
     */
    private void onEmergencyCheck() {

        if (!isEnableCheck()) {
            return;
        }

        NoBase64BasePostEntity entity = new NoBase64BasePostEntity();


        // A failing probe also goes through BaseSubscriber.onError, which calls emergencyCheck
        // again; the three-per-minute limit bounds that repetition.
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).checkServer(entity), new BaseSubscriber<EmptyResponse>() {
            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // Any probe failure, HTTP or result code, asks for the role; failures of that
                // lookup are ignored.
                getNewUrl();
            }


            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(EmptyResponse o) {

            }
        });


    }

    /**
     * 在post失败时应该进行检测
     */
    public void emergencyCheck() {
        if (ApiBaseUrls.isUsingBackupUrl()) {
            return;
        }

        synchronized (Emergency.class) {
            onEmergencyCheck();
        }
    }


    /**
     *     切换到前台的时候应该检测
     */
    public void emergencyCheckOnForeground() {
        // Clearing first lets a foreground probe run even after three earlier probes in the
        // current window.
        clearCount();
        onEmergencyCheck();
    }
}
