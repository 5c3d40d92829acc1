/*
 * A paged ticket face list request with a face type filter; its getService and setService
 * overrides read and write the service field inherited from BasePostEntity.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 票列表请求
 */
public class YctbTicketFaceListReq extends BasePostEntity {
    /**
     * Pass these constants to setFace_type; face_type stays null until it is set.
     */
    public static final String ALL = "0";
    public static final String SYSTEM = "1";
    public static final String UPLOAD = "2";

    @PostParam("page_no")
    private int page_no;//页码
    @PostParam("page_size")
    private int page_size;//每页数量
    @PostParam("face_type")
    private String face_type;//票样类型  0全部，1系统 2上传

    public String getFace_type() {
        return face_type;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    /**
     * Returns the inherited service field as stored; no default value is supplied here.
     */
    @Override
    public String getService() {
        return service;
    }

    public void setFace_type(String face_type) {
        this.face_type = face_type;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    @Override
    public void setService(String service) {
        this.service = service;
    }
}
