/*
 * Mutable bean for mini-program jump data, with plain getters and setters; each field stays null
 * until it is set.
 */
package com.alteria.home.extensions;

/**
 * 跳转微信小程序的参数（服务端下发的 JSON）：小程序原始 id 与页面路径
 */
public class WXMiniProgramData {

    private String wxMpAppOriginId;
    private String path;

    public String getWxMpAppOriginId() {
        return wxMpAppOriginId;
    }

    public void setWxMpAppOriginId(String wxMpAppOriginId) {
        this.wxMpAppOriginId = wxMpAppOriginId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
