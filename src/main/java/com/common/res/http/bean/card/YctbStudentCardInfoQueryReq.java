/*
 * Request body with attach, name, ID number and school name strings, each tagged with a post key;
 * id_num keeps its underscore in both the field and the key.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentCardInfoQueryReq extends BasePostEntity {
    @PostParam("attach")
    private String attach;

    /**
     * Overriding the base attach accessors makes any BasePostEntity reference to this object read
     * and write this class's attach field.
     */
    @Override
    public String getAttach() {
        return attach;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    @PostParam("name")
    private String name;
    @PostParam("id_num")
    private String id_num;
    @PostParam("school_name")
    private String school_name;

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }
}
