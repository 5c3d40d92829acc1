/*
 * Describes one third-party app entry with a display name, logo and two possible targets, uri and
 * reference. getValidUrl picks between them by gotoType, so reading either target field directly
 * skips that choice. toString lists all seven fields.
 */
package com.common.res.http.bean.app;

/**
 * 第三方应用
 */
public class UserApps {

    /**
     * Primitive int, so a missing value reads as 0 and takes the uri path in getValidUrl.
     */
    private int gotoType;//第三方跳转类型 0/空-链接 1-小程序
    /**
     * Boxed Long, so unlike gotoType it can be null.
     */
    private Long id;
    private String itemName;
    private String logoUrl;
    private String name;
    private String reference;
    private String uri;

    public int getGotoType() {
        return gotoType;
    }

    public Long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getReference() {
        return reference;
    }

    public String getUri() {
        return uri;
    }

    /**
     * gotoType 1 returns reference; every other value, 0 or an unknown code such as 2, returns
     * uri. The result is null if the chosen field is unset.
     */
    public String getValidUrl() {
        if (gotoType == 1) {
            return reference;
        } else
            return uri;
    }

    public void setGotoType(int gotoType) {
        this.gotoType = gotoType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "UserApps{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", gotoType=" + gotoType +
                ", uri='" + uri + '\'' +
                ", itemName='" + itemName + '\'' +
                ", reference='" + reference + '\'' +
                '}';
    }
}
