/*
 * Request for the community.sayline.moreline.query service with a single line_no string, which
 * stays null until setLine_no is called.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class SearchLineReq extends NoBase64BasePostEntity {

    /**
     * Per-instance default that setService can replace.
     */
    private String service = "community.sayline.moreline.query";
    private String line_no;

    public String getLine_no() {
        return line_no;
    }

    public String getService() {
        return service;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public void setService(String service) {
        this.service = service;
    }
}
