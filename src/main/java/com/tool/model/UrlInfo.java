package com.tool.model;

/**
 * SDK 服务地址
 */
public class UrlInfo {
    private String hceUrl;
    private String nfclogUrl;
    private String phpURL;

    public String getHceUrl() {
        return hceUrl;
    }

    public void setHceUrl(String hceUrl) {
        this.hceUrl = hceUrl;
    }

    public String getNfclogUrl() {
        return nfclogUrl;
    }

    public void setNfclogUrl(String nfclogUrl) {
        this.nfclogUrl = nfclogUrl;
    }

    public String getPhpURL() {
        return phpURL;
    }

    public void setPhpURL(String phpURL) {
        this.phpURL = phpURL;
    }

    @Override
    public String toString() {
        return "UrlInfo{"
                + "hceUrl=" + hceUrl
                + ", nfclogUrl=" + nfclogUrl
                + ", phpURL=" + phpURL
                + "}";
    }
}
