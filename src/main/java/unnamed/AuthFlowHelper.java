/*
 * Forwards each call unchanged to AuthUtils, where results go out as local broadcasts.
 */
package unnamed;

import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthBageDataBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;

/**
 * 拍照认证与解码页面用的流程方法，交给 AuthUtils。
 */
public final class AuthFlowHelper {

    private AuthFlowHelper() {
    }

    public static IDAuthApplResp getApplResp(Bundle extras) {
        return AuthUtils.getApplResp(extras);
    }

    public static IDAuthBageDataBean.CollectionInfo getCollectionInfo() {
        return AuthUtils.getCollectionInfo();
    }

    public static IdInfoEntity toIdInfoEntity(CardData cardData) {
        return AuthUtils.toIdInfoEntity(cardData);
    }

    /**
     * Sent on the ID-auth action with the default text for the code.
     */
    public static void notifyAuthResult(String certToken, int code) {
        AuthUtils.notifyResult(certToken, code);
    }

    /**
     * An empty message falls back to the code's default text; for example, 10004 gives the
     * network-error text.
     */
    public static void notifyAuthFailure(String certToken, int code, String message) {
        AuthUtils.notifyFailure(certToken, code, message);
    }

    /**
     * A null idInfo sends no JSON; otherwise it is serialized with Gson.
     */
    public static void notifyDecodeResult(int code, String message, IdInfoEntity idInfo) {
        AuthUtils.reportDecodeResult(code, message, idInfo);
    }
}
