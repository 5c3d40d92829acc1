/*
 * Holds the server's reply to the authentication application. Its authData takes precedence over
 * the requested mode and scene. It also carries authorisation info to reuse on later calls, the ID
 * details the server already holds, and a message.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;

/**
 * idauthappl（认证申请）的应答：认证数据（以服务端为准的模式、场景）、授权信息、服务端已知的证件信息。
 */
public class IDAuthApplResp {

    /**
     * Its values override what the client requested, except a mode of 0.
     */
    private AuthDataBean authData;
    /**
     * The token and signature pair to send on the requests that follow.
     */
    private AuthorizInfoBean authorizInfo;
    /**
     * May already hold the person's details, so the flow can skip entering them.
     */
    private IdInfoEntity idInfo;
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

    public IdInfoEntity getIdInfo() {
        return idInfo;
    }

    public void setIdInfo(IdInfoEntity idInfo) {
        this.idInfo = idInfo;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    /**
     * 认证数据：mode 为 0 时由请求的模式补上；authScene 为操作场景。
     */
    public static class AuthDataBean {
        /**
         * 0 is the JSON default when the server omits the mode.
         */
        private int mode;
        private String authScene;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getAuthScene() {
            return authScene;
        }

        public void setAuthScene(String authScene) {
            this.authScene = authScene;
        }

    }
}
