/*
 * Receives a TSM applet operation's success response or its error code and message.
 */
package unnamed;

import com.jalvelio.service.tsm.bean.BaseHeadRespInfo;

/**
 * TSM 应用操作（开通、充值）结束的回调
 */
public interface AppletLoadCallback {

    void onSuccess(BaseHeadRespInfo resp);

    void onError(int code, String message);
}
