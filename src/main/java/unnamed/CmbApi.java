package unnamed;

import android.content.Intent;

/**
 * 与招行一网通 App 的交互：发起支付，并从回到页面的 Intent 中取出应答。
 */
public interface CmbApi {

    /**
     * 发起支付
     *
     * @return 请求是否已交出
     */
    boolean sendReq(String payInfo);

    /**
     * 页面收到 Intent（创建、onNewIntent、onActivityResult、回到前台）时调用；有应答时交给 callback。
     *
     * @return 是否取到了应答
     */
    boolean handleIntent(Intent intent, CmbPayCallback callback);

    /** 页面销毁时释放 */
    void detach();
}
