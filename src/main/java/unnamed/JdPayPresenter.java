/*
 * Opens a payment SDK's signing page (AuthorActivity) with the signing info taken from the request
 * map, and reports only failures to launch it. The view, activity and context are handed in
 * through bindView, attach and setup before sendRequest is called, and destroy drops all three
 * references.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jdpaysdk.author.AuthorActivity;
import com.pellato.base.baseview.BaseActivity;

import java.util.Map;

/**
 * 京东支付免密签约：把后台给的签约信息（参数 "JDThirdInfo"）交给京东支付的签约页。
 * 签约结果由京东支付在其页面内完成，这里只报告拉起失败。
 */
public class JdPayPresenter implements Presenter {

    public static final String PARAM_THIRD_INFO = "JDThirdInfo";
    /**
     * The signing page's result comes back to the attached activity's onActivityResult under this
     * request code; nothing in this class reads it.
     */
    public static final int REQUEST_CODE_JD_AUTHOR = 1024;

    private SignResultCallback view;
    private BaseActivity activity;
    private Context context;

    @Override
    public void bindView(SignResultCallback view) {
        this.view = view;
    }

    @Override
    public void attach(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setup(Context context) {
        this.context = context;
    }

    @Override
    public void sendRequest(Map<String, String> params) {
        String thirdInfo = params == null ? null : params.get(PARAM_THIRD_INFO);
        // A null map, a missing key and an empty string all end here with code -1.
        if (TextUtils.isEmpty(thirdInfo)) {
            error(-1, "签约信息为空");
            return;
        }
        if (activity == null) {
            error(-1, "页面已关闭");
            return;
        }
        Intent intent = new Intent(activity, AuthorActivity.class);
        intent.putExtra(PARAM_THIRD_INFO, thirdInfo);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_JD_AUTHOR);
        } catch (ActivityNotFoundException e) {
            error(-1, "无法打开京东支付");
        }
    }

    /**
     * With no view bound, as after destroy, the error is dropped without any report.
     */
    private void error(int code, String msg) {
        if (view != null) {
            view.onError(code, msg);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        activity = null;
        context = null;
        view = null;
    }
}
