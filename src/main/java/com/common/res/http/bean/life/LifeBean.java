/*
 * Plain holder for a service entry with a key, a target uri and a display name. All three are
 * strings read and written without checks.
 */
package com.common.res.http.bean.life;

/**
 * 生活服务入口：key 为标识，uri 为跳转地址
 */
public class LifeBean {
    private String key;
    private String uri;
    private String name;

    public String getKey() {
        return key;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setName(String name) {
        this.name = name;
    }
}
