/*
 * Holds a result code and an error message as strings with plain accessors; unlike the other
 * responses here, it extends no base entity.
 */
package com.common.res.http.bean.banner;

public class YctAdvertBatchReportResp {
    private String result_code;
    private String err_msg;

    public String getErr_msg() {
        return err_msg;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }
}
