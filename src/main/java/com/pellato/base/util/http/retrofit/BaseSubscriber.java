/*
 * Base RxJava subscriber for HTTP calls that reduces every outcome to onSuccess or onFailed and
 * can show a delayed loading dialog. onStart schedules the dialog 300 ms ahead, and each path that
 * ends the request calls dismissLoading, which cancels that pending post and closes any dialog on
 * screen. onNext inspects response entities: a zero result code is success, a few code and service
 * pairs are let through as success, and the rest go to checkResultCode, which posts a logout
 * event, opens a security screen or reports failure. onError first triggers the Emergency server
 * check, then maps network exceptions to readable messages and negative codes.
 */
package com.pellato.base.util.http.retrofit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.pellato.base.R;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.CheckInterface;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import unnamed.Logger;
import rx.Subscriber;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseSubscriber<T> extends Subscriber<T> {


    /**
     * Null when built with the no-argument constructor, which makes showLoading return at once.
     */
    private Context mContext;
    private Dialog mLoadingDialog;
    private boolean mNeedLoadingView;
    /**
     * Created in showLoading on the calling thread, so the delayed dialog runs on that thread's
     * looper.
     */
    private Handler mHandler;
    /**
     * The pending dialog task, kept so dismissLoading can cancel it before it runs.
     */
    private Runnable mLoaadingRunnable;
    private static final String TAG = "BaseSubscriber";




    public BaseSubscriber(Context context) {
        mContext = context;
    }

    /**
     * 检查错误码，某些错误码需要特殊处理，若返回true，后续流程将不再执行
     *
     * @param resultCode 错误码
     * @param errmsg     错误提示
     * @return false  继续 ； true  终止
     */
    private boolean checkResultCode(int resultCode, String errmsg) {
        // Zero means success and returns false; every non-zero code closes the loading view and
        // returns true, so onNext stops there.
        if (resultCode != 0) {
            dismissLoading();
            // The logout and security-screen cases return without calling onFailed, so the caller
            // gets no failure callback for those codes.
            switch (resultCode) {
                case 3000001:
                case 842900001:
                    RxBus.getInstance().post(new RxEvents.LogoutEvent());
                    return true;
                case 9999:
                case 3015005:
                case 3015002:
                    ARouter.getInstance().build("/usercenter/SafeActivity").navigation();
                    return true;
                default:
                    onFailed(resultCode, errmsg, false);
                    return true;
            }
        }
        return false;
    }

    /**
     * A true needLoadingView only shows a dialog when context is non-null.
     */
    public BaseSubscriber(Context context, boolean needLoadingView) {
        mContext = context;
        mNeedLoadingView = needLoadingView;
    }

    /**
     * No context and no loading view; used for background calls such as the Emergency probes.
     */
    public BaseSubscriber() {
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mNeedLoadingView) {
            showLoading();
        }
    }


    @Override
    public void onCompleted() {
        dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        e.printStackTrace();

        // Runs for every error, before the error is classified, so each failed request may start a
        // server probe.
        Emergency.getInstance().emergencyCheck();

        String errMsg = e.getMessage();

        // Fallback code when the error is neither a parsable HTTP body nor a known network
        // exception.
        int errCode = -999999;

        if (e instanceof HttpException) {
            try {

                // Reads the error body; if it is not JSON, or result_code is not numeric, the
                // catch leaves errCode at -999999 and errMsg as the exception message, otherwise
                // errMsg becomes the raw body text.
                String error = ((HttpException) e).response().errorBody().string();
                Logger.log(TAG,error);
                JSONObject jsonObject = new JSONObject(error);
                if (jsonObject.has("result_code")) {
                    errCode = Integer.valueOf(jsonObject.getString("result_code"));
                }
                errMsg = error;

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

//        友好化错误
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            errMsg = "网络连接错误";
            errCode = -999997;
        } else if (e instanceof SSLHandshakeException) {
            // Only a handshake failure caused by a certificate error is mapped; other SSL
            // handshake failures keep their message and code.
            if (((SSLHandshakeException) e).getCause() instanceof CertificateException) {
                Logger.log(TAG, "local time error");
                errMsg = "网络连接错误";
                errCode = -999997;
            }
        } else if (e instanceof SocketTimeoutException) {
            errMsg = "网络超时";
            errCode = -999996;
        }


        Logger.log(TAG, errMsg + "   err:" + errCode);

        onFailed(errCode, errMsg, false);
    }

    @Override
    public void onNext(T t) {
        // Response wrappers are checked before the CheckInterface test, so a failing result code
        // ends the method before isWrong is consulted.
        if (t instanceof BaseResponseEntity) {
            BaseResponseEntity responseEntity = (BaseResponseEntity) t;
            int resultCode = responseEntity.getResultCode();
            // These two codes count as success only for the named service; with any other service
            // they fall through to checkResultCode and fail.
            switch (resultCode) {
                case 3017003:
                    if ("yctb.student.card.lost.reissue.order.create".equals(responseEntity.getService())) {
                        dismissLoading();
                        onSuccess(t);
                        return;
                    }
                    break;
                case 99915010:
                    if ("yctpay.user.sms.login".equals(responseEntity.getService())) {
                        dismissLoading();
                        onSuccess(t);
                        return;
                    }
                    break;
                default:
                    break;
            }

            // checkResultCode has already closed the loading view and sent any callback, so
            // nothing more is done here.
            if (checkResultCode(resultCode, responseEntity.getErrMsg())) {
                return;
            }

        }

        if (t instanceof NoBase64BaseResponseEntity) {
            NoBase64BaseResponseEntity responseEntity = (NoBase64BaseResponseEntity) t;
            int resultCode = responseEntity.getResultCode();
            switch (resultCode) {
                // Code 306006 is a success only for the named service; otherwise it reaches
                // checkResultCode like any other non-zero code.
                case 306006:
                    if ("pellato.gbqr.apply".equals(responseEntity.getService())) {
                        dismissLoading();
                        onSuccess(t);
                        return;
                    }
                default:
                    break;
            }

            if (checkResultCode(resultCode, responseEntity.getErrMsg())) {
                return;
            }

        }

        // Entities that validate themselves fail with code -999998 and their toString as the
        // message.
        if (t instanceof CheckInterface) {
            if (((CheckInterface) t).isWrong()) {
                dismissLoading();
                onFailed(-999998, t.toString(), false);
                return;
            }
        }


        // Reached only when no check above returned, so onSuccess and onFailed are never both
        // called from onNext.
        dismissLoading();
        onSuccess(t);
    }

    /**
     * Called when the user cancels the loading dialog, for example with the back key.
     */
    public abstract void onCancel();


    /**
     * 展示loading视图
     */
    private void showLoading() {
        if (mContext == null) {
            return;
        }

        try {

            // Both calls sit in the try block, which catches any exception thrown while creating
            // the Handler on the calling thread.
            mHandler = new Handler();
            // Closes a dialog left from an earlier showLoading before a new one is scheduled.
            dismissLoading();
            mLoaadingRunnable = new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog = new Dialog(mContext, R.style.LoadingDialog);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.loading_layout, null);
                    mLoadingDialog.setContentView(view);
                    mLoadingDialog.getWindow().setGravity(Gravity.CENTER);
                    mLoadingDialog.setCanceledOnTouchOutside(false);
                    // Canceling the dialog reports to the subclass through onCancel.
                    mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            BaseSubscriber.this.onCancel();
                        }
                    });
                    // Once the dialog goes away by any route, the subscription is unsubscribed.
                    mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            unsubscribe();
                        }
                    });
                    mLoadingDialog.show();
                }
            };
            // A request that ends within 300 ms never shows a dialog, because dismissLoading
            // removes this runnable first.
            mHandler.postDelayed(mLoaadingRunnable, 300);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 移除 loading
     */
    public void dismissLoading() {
        // Safe to call repeatedly: the removal does nothing when nothing is pending, and the
        // dialog field is nulled after dismissal.
        if (mHandler != null) {
            mHandler.removeCallbacks(mLoaadingRunnable);
        }

        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }


    /**
     * Every call in this class passes false for hasShowToast.
     */
    public abstract void onFailed(int errCode, String errMsg, boolean hasShowToast);

    public abstract void onSuccess(T t);
}
