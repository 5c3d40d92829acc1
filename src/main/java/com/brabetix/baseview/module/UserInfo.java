/*
 * Holds three user strings, idenfiycardno, mobile and truename, each set and read through plain
 * accessors with no checks or masking.
 */
package com.brabetix.baseview.module;

public class UserInfo {
    private String idenfiycardno;
    private String mobile;
    private String truename;

    public String getIdenfiycardno() {
        return idenfiycardno;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTruename() {
        return truename;
    }

    public void setIdenfiycardno(String idenfiycardno) {
        this.idenfiycardno = idenfiycardno;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    /**
     * Prints all three values as given, so anyone who logs this text sees the full mobile and
     * idenfiycardno.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "idenfiycardno='" + idenfiycardno + '\'' +
                ", mobile='" + mobile + '\'' +
                ", truename='" + truename + '\'' +
                '}';
    }
}
