/*
 * A presenter gets its result callback and host page, then sends a request built from string key
 * and value pairs. start, pause and destroy follow the page's lifecycle.
 */
package unnamed;

import android.content.Context;

import com.pellato.base.baseview.BaseActivity;

import java.util.Map;

/**
 * 拉起第三方签约（京东支付、微信等）的逻辑：绑定结果回调、挂到页面上、准备、发请求，及其生命周期。
 */
public interface Presenter {

    void bindView(SignResultCallback view);

    void attach(BaseActivity activity);

    void setup(Context context);

    void sendRequest(Map<String, String> params);

    void start();

    void pause();

    void destroy();
}
