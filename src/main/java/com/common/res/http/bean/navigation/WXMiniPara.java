/*
 * Plain holder for a WeChat mini program jump: the app's origin id and the page path, both strings
 * set and read without checks.
 */
package com.common.res.http.bean.navigation;

/**
 * 微信小程序跳转参数：原始 id 与页面路径
 */
public class WXMiniPara {
    private String wxMpAppOriginId;
    private String path;

    public String getWxMpAppOriginId() {
        return wxMpAppOriginId;
    }

    public String getPath() {
        return path;
    }

    public void setWxMpAppOriginId(String wxMpAppOriginId) {
        this.wxMpAppOriginId = wxMpAppOriginId;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
