/*
 * Pairs the certToken issued by the integrator's backend with its signature. Both are sent
 * together on each authentication request.
 */
package cn.obdavio.sdk.wiiauth.net.bean;

/**
 * 授权信息：接入方后台签发的 certToken 及其签名，随每个认证请求上送。
 */
public class AuthorizInfoBean {

    private String certToken;
    /**
     * Must match certToken exactly. Setting one of the two without the other leaves a mismatched
     * pair.
     */
    private String certTokenSignature;

    public String getCertToken() {
        return certToken;
    }

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }

    public String getCertTokenSignature() {
        return certTokenSignature;
    }

    public void setCertTokenSignature(String certTokenSignature) {
        this.certTokenSignature = certTokenSignature;
    }
}
