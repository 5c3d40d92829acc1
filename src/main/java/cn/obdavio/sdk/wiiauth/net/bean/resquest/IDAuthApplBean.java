/*
 * Holds the request body shared by both authentication applications: API version, client type, the
 * requested mode with control versions, the authorisation info, and a client snapshot. The
 * response's mode, when it is non-zero, replaces the one sent here.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;

/**
 * idauthappl / niaidauthappl 请求：接口版本、客户端类型、认证数据、授权信息。
 */
public class IDAuthApplBean {

    /**
     * The API version and client type are free strings. Their accepted values are defined by the
     * server contract, not here.
     */
    private String apiVersion;
    private String clientType;
    private AuthDataBean authData;
    private AuthorizInfoBean authorizInfo;
    /**
     * Filled from a new SdkVerifyInfoBean, whose values are fixed when it is created.
     */
    private SdkVerifyInfoBean sdkVerifInfo;

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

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

    public SdkVerifyInfoBean getSdkVerifInfo() {
        return sdkVerifInfo;
    }

    public void setSdkVerifInfo(SdkVerifyInfoBean sdkVerifInfo) {
        this.sdkVerifInfo = sdkVerifInfo;
    }

    /**
     * 认证数据：请求的认证模式与活体、读卡控件版本。
     */
    public static class AuthDataBean {
        /**
         * The mode the client asks for. The response echoes it back or replaces it.
         */
        private int authMode;
        /**
         * Control versions let the server judge compatibility. The liveness one matches
         * SdkVerifyInfoBean's lvdtCtrlVersion when both come from VersionProvider.
         */
        private String lvdtCtrlVersion;
        private String readerCtrlVersion;

        public int getAuthMode() {
            return authMode;
        }

        public void setAuthMode(int authMode) {
            this.authMode = authMode;
        }

        public String getLvdtCtrlVersion() {
            return lvdtCtrlVersion;
        }

        public void setLvdtCtrlVersion(String lvdtCtrlVersion) {
            this.lvdtCtrlVersion = lvdtCtrlVersion;
        }

        public String getReaderCtrlVersion() {
            return readerCtrlVersion;
        }

        public void setReaderCtrlVersion(String readerCtrlVersion) {
            this.readerCtrlVersion = readerCtrlVersion;
        }

    }
}
