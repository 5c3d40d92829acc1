/*
 * Request tagging attach, name and an ID number with @PostParam keys. Its attach accessors
 * override those of BasePostEntity, so calls through the base type reach this class's field.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 学生卡正在申请中判断接口
 */

public class YctbStudentInfoCheckReq extends BasePostEntity {

    @PostParam("attach")
    private String attach;

    @PostParam("name")
    private String name;

    /**
     * Posted as "idNum" although the field and its accessors use iNum.
     */
    @PostParam("idNum")
    private String iNum;

    @Override
    public String getAttach() {
        return attach;
    }

    public String getName() {
        return name;
    }

    public String getiNum() {
        return iNum;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setiNum(String iNum) {
        this.iNum = iNum;
    }
}
