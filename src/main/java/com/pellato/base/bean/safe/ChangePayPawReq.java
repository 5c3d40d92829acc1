/*
 * Request body for changing the payment password. Each @PostParam annotation names the key the
 * field is sent under, so renaming a Java field does not change the request, but changing an
 * annotation string does.
 */
package com.pellato.base.bean.safe;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class ChangePayPawReq extends BasePostEntity {

    @PostParam("n_pay_pass")
    private String n_pay_pass;
    @PostParam("old_pay_pass")
    private String old_pay_pass;
    /**
     * A primitive int, so it is sent as 0 unless setType is called.
     */
    @PostParam("type")
    private int type;
    @PostParam("verify_code")
    private String verify_code;
    @PostParam("login_pass")
    private String login_pass;

    /**
     * Accessors use camelCase names while the fields and keys keep underscores; the key sent comes
     * from the annotation, not from the accessor name.
     */
    public String getLoginPass() {
        return login_pass;
    }

    public String getNPayPass() {
        return n_pay_pass;
    }

    public String getOldPayPass() {
        return old_pay_pass;
    }

    public int getType() {
        return type;
    }

    public String getVerifyCode() {
        return verify_code;
    }

    public void setLoginPass(String login_pass) {
        this.login_pass = login_pass;
    }

    public void setNPayPass(String n_pay_pass) {
        this.n_pay_pass = n_pay_pass;
    }

    public void setOldPayPass(String old_pay_pass) {
        this.old_pay_pass = old_pay_pass;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVerifyCode(String verify_code) {
        this.verify_code = verify_code;
    }
}
