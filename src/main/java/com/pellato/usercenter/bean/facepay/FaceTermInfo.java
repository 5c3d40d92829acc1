/*
 * Terminal entry in CanOpenFacePayResp's terminfos list: a code and a name string with plain
 * getters and setters.
 */
package com.pellato.usercenter.bean.facepay;

public class FaceTermInfo {
    private String term_code;
    private String term_name;

    public String getTerm_code() {
        return term_code;
    }

    public String getTerm_name() {
        return term_name;
    }

    public void setTerm_code(String term_code) {
        this.term_code = term_code;
    }

    public void setTerm_name(String term_name) {
        this.term_name = term_name;
    }
}
