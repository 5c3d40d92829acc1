/*
 * Paged face-list request whose token, personId, page and limit are all set by the caller. The
 * fields start as null and 0, so a page or limit that is never set reads as 0.
 */
package com.pellato.usercenter.bean.facepay;

/**
 * 人脸列表查询（分页），token 由 verifyToken 取得
 */
public class FaceQueryListReq {
    private String token;
    private String personId;
    private int page;
    private int limit;

    public String getToken() {
        return token;
    }

    public String getPersonId() {
        return personId;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
