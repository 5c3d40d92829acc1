/*
 * One paragraph of a news body. Only the type field tells a renderer whether content or url
 * applies, and the class does not require either to be set.
 */
package com.common.res.http.bean.activities;

/**
 * 新闻正文的一个段落：type 为 "text" 时显示 content，否则按图片显示 url
 */
public class AppNewsBean {
    private String type;
    private String content;
    private String url;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
