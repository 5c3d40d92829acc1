/*
 * Holds the reply to the online-ID authentication application: the authoritative mode, the
 * authorisation info for later calls, and a message. Unlike IDAuthApplResp, it carries no scene
 * and no ID details.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;

/**
 * niaidauthappl（网证认证申请）的应答。
 */
public class NiaAuthApplResp {

    /**
     * Carries only authMode. A 0 here means the server left the mode unset.
     */
    private AuthDataBean authData;
    /**
     * Token and signature to send with the later online-ID data submission.
     */
    private AuthorizInfoBean authorizInfo;
    private String retMessage;

    public AuthDataBean getAuthData() {
        return authData;
    }

    public void setAuthData(AuthDataBean authData) {
        this.authData = authData;
    }

    public AuthorizInfoBean getAuthorizInfo() {
        return authorizInfo;
    }

    public void setAuthorizInfo(AuthorizInfoBean authorizInfo) {
        this.authorizInfo = authorizInfo;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    /**
     * 认证数据：authMode 为 0 时由请求的模式补上。
     */
    public static class AuthDataBean {
        private int authMode;

        public int getAuthMode() {
            return authMode;
        }

        public void setAuthMode(int authMode) {
            this.authMode = authMode;
        }

    }
}
