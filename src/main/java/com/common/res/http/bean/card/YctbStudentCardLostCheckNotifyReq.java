/*
 * Request body of five strings (attach, serial, type, check_result and fail_reason), each tagged
 * with a post key that matches its name. attach is handled by overrides of the BasePostEntity
 * accessors, so it is stored in this class's own field.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 学生卡挂失回查结果回调 Request
 */

public class YctbStudentCardLostCheckNotifyReq extends BasePostEntity {
    @PostParam("attach")
    private String attach;
    @PostParam("serial")
    private String serial;
    @PostParam("type")
    private String type;
    /**
     * check_result and fail_reason are independent strings; nothing here ties fail_reason to any
     * particular check_result value.
     */
    @PostParam("check_result")
    private String check_result;
    @PostParam("fail_reason")
    private String fail_reason;

    @Override
    public String getAttach() {
        return attach;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCheck_result() {
        return check_result;
    }

    public void setCheck_result(String check_result) {
        this.check_result = check_result;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }
}
